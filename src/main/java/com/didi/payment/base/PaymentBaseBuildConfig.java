/*
 * Fixed build metadata for the payment base module, with the same values as the pay module plus a
 * channel.
 */
package com.didi.payment.base;

public final class PaymentBaseBuildConfig {
  public static final String packageName = "com.didi.payment.base";
  public static final boolean debug = false;
  public static final String buildType = "release";
  public static final int versionCode = 1;
  public static final String versionName = "1.0";
  /**
   * The channel holds the same value as buildType, release.
   */
  public static final String channel = "release";
  public static final String flavor = "";
}
