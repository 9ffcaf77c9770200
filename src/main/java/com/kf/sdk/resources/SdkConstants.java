/*
 * Holds compile-time constants describing the SDK build: its package name, flavor and build type,
 * a debug flag set to false, and short naming prefixes.
 */
package com.kf.sdk.resources;

public final class SdkConstants {

    // Package name
    public static final String packageName = "com.kf.sdk.resources";
    public static final String flavorName = "armAll";
    public static final String buildType = "release";
    public static final boolean debugEnabled = false;
    public static final String prefix = "kf";
    public static final String prefixAlias = "kf";
    public static final String shortPrefix = "hh";
    public static final String fullFlavorName = "kfArmAll";
}
