/*
 * Region helpers: locale checks by uppercase substring match, country checks against the stored
 * trip_country preference, and checks on integer codes.
 */
package com.kf.universal.base.utils;

import android.content.Context;
import android.text.TextUtils;

public class RegionUtils {
    public static final int CODE_RANGE_START = 886500000;
    public static final int CODE_RANGE_END = 886599999;
    public static final int SPECIAL_CODE = 357;

    public static boolean isZhLocale(String locale) {
        // The match is a substring, not an exact value: "zh_TW" passes both isZhLocale and
        // isTwLocale, and a null or empty locale gives false.
        return !TextUtils.isEmpty(locale) && locale.toUpperCase().contains("ZH");
    }


    public static boolean isCnLocale(String locale) {
        return !TextUtils.isEmpty(locale) && locale.toUpperCase().contains("CN");
    }

    public static boolean isHkLocale(String locale) {
        return !TextUtils.isEmpty(locale) && locale.toUpperCase().contains("HK");
    }

    public static boolean isTwLocale(String locale) {
        return !TextUtils.isEmpty(locale) && locale.toUpperCase().contains("TW");
    }

    public static boolean isEnLocale(String locale) {
        return !TextUtils.isEmpty(locale) && locale.toUpperCase().contains("EN");
    }


    public static String getTripCountry(Context context){
        return  PreferenceUtils.getString(context,"trip_country");
    }

    /**
     *  国内判定：trip_country 为空或为 CN/HK/TW 时为国内
     */
    public static boolean isDomesticRegion(Context context){
        String tripCountry2 = getTripCountry(context);

        // "".equalsIgnoreCase(null) is false, so an empty value counts as domestic but a null one
        // does not; case is ignored, so "cn" also matches.
        return "".equalsIgnoreCase(tripCountry2) || "CN".equalsIgnoreCase(tripCountry2) || "HK".equalsIgnoreCase(tripCountry2) || "TW".equalsIgnoreCase(tripCountry2);
    }

    public static boolean isJapan(Context context) {
        String tripCountry2 = getTripCountry(context);
        return "JP".equalsIgnoreCase(tripCountry2);
    }

    public static boolean isInCodeRange(int loginCode) {
        // Both ends are inclusive: 886500000 and 886599999 return true, and 886600000 returns
        // false.
        return loginCode >= CODE_RANGE_START && loginCode <= CODE_RANGE_END;
    }

    public static boolean isSpecialCode(int loginCode) {
        return loginCode == SPECIAL_CODE;
    }
}
