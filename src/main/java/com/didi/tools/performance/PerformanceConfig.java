/*
 * Compile-time constants naming the package and marking this as a non-debuggable release build.
 */
package com.didi.tools.performance;

public final class PerformanceConfig {
  public final static String packageName = "com.didi.tools.performance";

  public static final String buildType = "release";

  public final static boolean debuggable = false;
}
