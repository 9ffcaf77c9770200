/*
 * Exposes the platform name of SharePlatform.WXMOMENTS_PLATFORM as a static string, set once at
 * class initialization.
 */
package com.didi.onekeyshare.platform;

import com.didi.onekeyshare.entity.SharePlatform;

/**
 * 微信朋友圈分享
 */

public class WechatMomentsShareId {
    public static final String wechatMomentsId = SharePlatform.WXMOMENTS_PLATFORM.getPlatformName();
}
