/*
 * Build metadata for the business protocol module as compile-time constants, inlined into readers,
 * so their code must be recompiled to see a change.
 */
package com.didi.safety.god.business_protocol;

public final class BusinessProtocolBuildConfig {
  public static final boolean debug = false;
  public static final String packageName = "com.didi.safety.god.business_protocol";
  public static final int versionCode = -1;
  public static final String versionName = "2.0.8.22.4";
  public static final String flavor = "";
  public static final String gitVersion = "";
  public static final String buildType = "release";

  /**
   * Holds the same string as packageName.
   */
  @Deprecated
  public static final String legacyPackageName = "com.didi.safety.god.business_protocol";
}
