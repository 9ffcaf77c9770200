/*
 * Build metadata for this utility module as compile-time constants, which Java inlines into every
 * reader at compile time.
 */
package com.didi.safety.god.greatwall_util;

public final class GreatWallUtilBuildConfig {
  public static final boolean debug = false;
  public static final String packageName = "com.didi.safety.god.greatwall_util";
  public static final int versionCode = -1;
  public static final String versionName = "0.1.7";
  public static final String flavor = "";
  public static final String gitVersion = "";
  public static final String buildType = "release";

  /**
   * Holds the same string as packageName.
   */
  @Deprecated
  public static final String legacyPackageName = "com.didi.safety.god.greatwall_util";
}
