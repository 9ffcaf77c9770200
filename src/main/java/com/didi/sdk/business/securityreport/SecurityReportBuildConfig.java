/*
 * Compile-time build constants for the security report module: release type, debug off, and the
 * flavor and ABI variant names. It has no version fields.
 */
package com.didi.sdk.business.securityreport;

public final class SecurityReportBuildConfig {
  public static final String packageName = "com.didi.sdk.business.securityreport";
  public static final boolean debug = false;
  public static final String buildTag = "hh";
  public static final String buildType = "release";
  public static final String flavor = "kf";
  public static final String abiFlavor = "armAll";
  public static final String flavorName = "kf";
  public static final String combinedFlavor = "kfArmAll";
}
