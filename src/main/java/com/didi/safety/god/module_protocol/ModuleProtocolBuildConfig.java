/*
 * Build metadata for the module protocol module as compile-time constants, inlined at compile time
 * into reading code.
 */
package com.didi.safety.god.module_protocol;

public final class ModuleProtocolBuildConfig {
  public static final boolean debug = false;
  public static final String packageName = "com.didi.safety.god.module_protocol";
  public static final int versionCode = -1;
  public static final String versionName = "0.1.8";
  public static final String flavor = "";
  public static final String gitVersion = "";
  public static final String buildType = "release";

  /**
   * Holds the same string as packageName.
   */
  @Deprecated
  public static final String legacyPackageName = "com.didi.safety.god.module_protocol";
}
