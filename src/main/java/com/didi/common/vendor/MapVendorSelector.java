/*
 * Picks the MapVendor the map layer should use, keyed on the running app's package name and, for a
 * few packages, on Apollo toggles; it also exposes toggle lookups for map type, the navigation
 * feature string and passenger Google tiles. All members are static and keep no state beyond
 * constants, so each call reads the package name and toggles afresh. selectVendor walks an ordered
 * chain of exact package-name matches, and only unmatched packages fall back to the caller's
 * vendor, with DIDI replacing null.
 */
package com.didi.common.vendor;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.ApolloToggle;
import com.didichuxing.security.safecollector.SafeCollector;

public class MapVendorSelector {

    /**
     * Compared by exact equality with the package name, so regional variants such as
     * GSUI_HK_PACKAGE are separate keys and never match GSUI_PACKAGE by prefix.
     */
    private static final String PROVIDER_PACKAGE = "com.didichuxing.provider";
    private static final String PAX_PACKAGE = "com.app99.pax";
    private static final String DRIVER_PACKAGE = "com.app99.driver";
    private static final String PSNGER_PACKAGE = "com.sdu.didi.psnger";
    private static final String GSUI_PACKAGE = "com.sdu.didi.gsui";
    private static final String GSUI_HK_PACKAGE = "com.sdu.didi.gsui.hk";
    private static final String GSUI_TW_PACKAGE = "com.sdu.didi.gsui.tw";
    private static final String GSUI_JP_PACKAGE = "com.sdu.didi.gsui.jp";
    private static final String DEMO_HK_PACKAGE = "com.didichuxing.map.maprouter.demo.hk";
    private static final String DEMO_TW_PACKAGE = "com.didichuxing.map.maprouter.demo.tw";
    private static final String DEMO_JP_PACKAGE = "com.didichuxing.map.maprouter.demo.jp";

    private static final String DRIVER_PACKAGE_GLOBAL = "com.didiglobal.driver";
    private static final String DRIVER_AU_PACKAGE = "com.didiglobal.driver.au";
    private static final String DEMO_GLOBAL_PACKAGE = "com.didichuxing.map.maprouter.demo.global";

    private static final String GLOBAL_KEYWORD = "didiglobal";
    private static final String DEFAULT_MAP_KEYWORD = "didi";
    private static final String TENCENT_KEYWORD = "tencent";

    /**
     * Apollo toggle names; no toggle value is cached here, so each selection reads the toggle's
     * current state.
     */
    private static final String PASSENGER_MAPTYPE_TOGGLE = "didimap_android_passenger_maptype_toggle";
    private static final String PSNGER_NEW_MAPTYPE_TOGGLE = "didimap_android_psger_new_maptype_toggle";
    private static final String SOFA_DRIVER_MAP_KEY = "sofa_driver_didi_map";
    private static final String NEW_MAP_TYPE_TOGGLE = "didimap_android_new_map_type_toggle";
    private static final String MAP_TYPE_TOGGLE = "didimap_android_map_type_toggle";
    private static final String MAPROUTER_DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo";

    private static final String MAP_TYPE_KEY = "map_type";

    /**
     * NAVI_FEATURE_TOGGLE decides whether getNaviFeature reads NAVI_FEATURE_KEY from the toggle's
     * experiment parameters.
     */
    private static final String NAVI_FEATURE_TOGGLE = "didimap_android_hwi_navi_feature_toggle";
    private static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";
    private static final String NAVI_BROADCAST_TOGGLE = "didimap_android_hwi_navi_bobao_toggle";

    // hawaii
    private static final String HAWAII_GOOGLE_TILE_TOGGLE = "hawaii_show_google_tile_toggle";

    // 共享行程的package
    private static final String SHARETRACK_PACKAGE = "com.didi.sharetrack";

    /**
     * 选换MapVendor
     * 
     * @param vendor 默认的地图厂商
     * @param context 上下文
     * @return 选中的地图厂商
     */

    public static MapVendor selectVendor(MapVendor vendor, Context context) {
        // With no context or no application context the name becomes the empty string, which
        // equals none of the packages below and so ends in the caller-vendor fallback.
        String processName = null;
        if (context != null && context.getApplicationContext() != null) {
            processName = SafeCollector.getPackageName(context.getApplicationContext());
        } else {
            processName = "";
        }

        // The passenger package reads no toggle and defers to selectPaxProcessMapVendor, which
        // keeps GOOGLE and maps anything else to DIDI.
        if (processName.equals(PSNGER_PACKAGE)) {
            return selectPaxProcessMapVendor(vendor);
        } else if (processName.equals(GSUI_PACKAGE)) {
            // The vendor argument is ignored here: an enabled NEW_MAP_TYPE_TOGGLE yields TENCENT,
            // otherwise DIDI.
            if (Apollo.getToggle(NEW_MAP_TYPE_TOGGLE).isEnabled()) {
                return MapVendor.TENCENT;
            } else {
                return MapVendor.DIDI;
            }
        } else if (PROVIDER_PACKAGE.equals(processName)) {
            // An enabled SOFA_DRIVER_MAP_KEY forces DIDI; when it is disabled the caller's vendor
            // is kept with null replaced by DIDI, so TENCENT in gives TENCENT out.
            if (Apollo.getToggle(SOFA_DRIVER_MAP_KEY).isEnabled()) {
                return MapVendor.DIDI;
            } else {
                return vendor == null ? MapVendor.DIDI : vendor;
            }
        } else if (PAX_PACKAGE.equals(processName)) {
            // From here down to the final else, every branch returns a fixed vendor regardless of
            // the argument and reads no toggle.
            return MapVendor.GOOGLE;
        } else if (DRIVER_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (GSUI_TW_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (MAPROUTER_DEMO_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        } else if (GSUI_JP_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (GSUI_HK_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        } else if (MAPROUTER_DEMO_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        } else if (DEMO_TW_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_JP_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_HK_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        } else if (DRIVER_PACKAGE_GLOBAL.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_GLOBAL_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (DRIVER_AU_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (GLOBAL_KEYWORD.indexOf(processName) > 0) {
            return MapVendor.GOOGLE;
        } else if (SHARETRACK_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        } else {
            // Unmatched packages keep the requested vendor and null becomes DIDI, so no branch of
            // selectVendor returns null.
            if (vendor == null) {
                return MapVendor.DIDI;
            }
            return vendor;
        }
    }

    /**
     * 乘客端进程的地图厂商选择
     */
    private static MapVendor selectPaxProcessMapVendor(MapVendor vendor) {
        // Only GOOGLE passes through; every other input, DMAP_ONLY, TENCENT and null included,
        // yields DIDI.
        if (vendor == MapVendor.GOOGLE) {
            return MapVendor.GOOGLE;
        }
        if (vendor == MapVendor.DMAP_ONLY) {
            return MapVendor.DIDI;
        }

        return MapVendor.DIDI;
    }

    /**
     * 地图类型开关是否打开
     */
    public static boolean isMapTypeToggleOn() {
        // Reads the toggle on every call; the result is not cached.
        ApolloToggle toggle = Apollo.getToggle(MAP_TYPE_TOGGLE);
        return toggle.isEnabled();
    }

    /***
     * 根据apollo开关获取navi的feature值
     */
    public static String getNaviFeature() {
        // With the toggle off the result is the empty string; with it on, the experiment's
        // NAVI_FEATURE_KEY parameter is returned, with "" passed as the default to getParam, and
        // the String cast throws ClassCastException if the parameter holds another type.
        ApolloToggle toggle = Apollo.getToggle(NAVI_FEATURE_TOGGLE);
        if (toggle.isEnabled()) {
            String feature = (String) toggle.getExperiment().getParam(NAVI_FEATURE_KEY, "");
            return feature;
        }

        return "";
    }

    /***
     * 根据apollo开关判断乘客端是否显示google瓦片
     */
    public static boolean isHawaiiGoogleTileOn(Context context) {
        // A null context returns false before any toggle is read; only the passenger package
        // consults HAWAII_GOOGLE_TILE_TOGGLE, and every other package gets false.
        if (context == null) {
            return false;
        } else {
            String processName = "";
            if (context != null && context.getApplicationContext() != null) {
                processName = SafeCollector.getPackageName(context
                        .getApplicationContext());
            }

            if (processName.equals(PSNGER_PACKAGE)) {
                return Apollo.getToggle(HAWAII_GOOGLE_TILE_TOGGLE, true)
                        .isEnabled();

            }

            return false;

        }
    }

    /**
     * Unconditionally true; nothing about the device or package is checked.
     */
    public static boolean isSupported() {
        return true;
    }
}
