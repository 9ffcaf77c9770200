/*
 * Compile-time build constants for this module: release type with debug off, flavor and ABI
 * variant names, and version name and code. As static final primitives and strings, Java inlines
 * them into any caller at compile time.
 */
package com.didi.sdk.business.omega.api;

public final class OmegaBuildConfig {
  public static final String packageName = "com.didi.sdk.business.omega.api";
  public static final boolean debug = false;
  public static final String buildTag = "hh";
  public static final String buildType = "release";
  public static final String flavor = "kf";
  public static final String abiFlavor = "armAll";
  public static final String flavorName = "kf";
  public static final String combinedFlavor = "kfArmAll";
  public static final String versionName = "1.0";
  public static final int versionCode = 1;
}
