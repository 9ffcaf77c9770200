/*
 * Build metadata for this module, held as compile-time constants that Java inlines into the code
 * that reads them, so a changed value shows up only after that code is recompiled.
 */
package com.didi.safety.god;

public final class SafetyGodBuildConfig {
  public static final boolean debug = false;
  public static final String packageName = "com.didi.safety.god";
  public static final int versionCode = 1;
  public static final String versionName = "5.1.49.41";
  public static final String flavor = "vendor";
  public static final String gitVersion = "5.1.49.41";
  public static final String buildType = "release";

  @Deprecated
  public static final String legacyPackageName = "com.didi.safety.god";
}
