/*
 * Compile-time constants that describe this module's build: a release build type with debug off,
 * the flavor and ABI variant names, and version name and code. Because they are static final
 * primitives and strings, Java inlines them into callers at compile time.
 */
package com.didi.sdk.business.location.api;

public final class LocationBuildConfig {
  public static final String packageName = "com.didi.sdk.business.location.api";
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
