/*
 * Exposes the platform name of SharePlatform.QZONE_PLATFORM as a static string.
 */
package com.didi.onekeyshare.platform;

import com.didi.onekeyshare.entity.SharePlatform;

/**
 * Qzone分享
 */

public class QzoneShareId {
    public static final String qzoneId = SharePlatform.QZONE_PLATFORM.getPlatformName();
}
