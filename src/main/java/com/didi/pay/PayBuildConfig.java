/*
 * Fixed build metadata for the pay module: release build, debug off, version 1 named 1.0.
 */
package com.didi.pay;

public final class PayBuildConfig {
  public static final String packageName = "com.didi.pay";
  public static final boolean debug = false;
  public static final String buildType = "release";
  public static final int versionCode = 1;
  public static final String versionName = "1.0";
  /**
   * All fields are compile-time constants, so other classes inline these values.
   */
  public static final String flavor = "";
}
