/*
 * Build metadata for the frame module as compile-time constants, inlined at compile time into the
 * code that reads them.
 */
package com.didi.safety.god.frame;

public final class FrameBuildConfig {
  public static final boolean debug = false;
  public static final String packageName = "com.didi.safety.god.frame";
  public static final int versionCode = 1;
  public static final String versionName = "2.0.8.22.4";
  public static final String flavor = "";
  public static final String gitVersion = "2.0.8.22.4";
  public static final String buildType = "release";

  /**
   * Holds the same string as packageName.
   */
  @Deprecated
  public static final String legacyPackageName = "com.didi.safety.god.frame";
}
