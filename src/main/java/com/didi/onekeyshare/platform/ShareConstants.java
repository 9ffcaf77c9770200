/*
 * Holds one public string constant, key, for the share package.
 */
package com.didi.onekeyshare.platform;

/**
 * 分享常量
 */

public class ShareConstants {
    public final static String key = "twohundredsixtytwovjqvllbd";
}
