/*
 * Reads map zoom levels and address correction ranges from Apollo toggles, and falls back to fixed
 * defaults when a toggle is off or a key has no configured value. getMapLevel and
 * getOverlayMapLevel give zoom levels, and isRoamFoldStrategyEnabled reports one toggle's state.
 * The two adsorb-rate methods turn a count of map drags into a range. SensingChecker uses
 * getSyncDepartureAdsorbRate to decide whether a dragged point may be sensed.
 */
package com.didi.sdk.map.common.base.twohundredsixtytwonqbid;

import android.text.TextUtils;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.ApolloToggle;

/**
 * 为apollo开关提供配置信息
 */

public class MapLevelConfig {

    public static final String MIN_MAPLEVEL_KEY = "min_maplevel";
    public static final String NORMAL_MAPLEVEL_KEY = "normal_maplevel";

    public static final String SHOW_POI_MAPLEVEL_KEY = "show_poi_maplevel";

    private final static float ADSORB_RATE_NEAREST = 0.05f;//地图拖动第一次的地址矫正范围
    public final static float DEFAULT_LEVEL = 14.0f;//兜底缩放级别
    private final static float NORMAL_LEVEL = 17.0f;//正常缩放
    public final static float DEFAULT_OVERLAY_LEVEL = 15.0f;//兜底缩放级别

    public static final String TAG = "twohundredsixtytwoistvyi";
    /**
     * 根据apollo实验配置获取相应缩放级别
     */
    public static float getMapLevel(String apolloKey) {
        if (TextUtils.isEmpty(apolloKey)) {
            return NORMAL_LEVEL;
        }
        ApolloToggle toggle = ApolloSdk.getToggle("map_dropoff_confirm_bestview_maplevel_Android");
        float minLevel;
        float normalLevel;
        if (toggle.isAllow()) {
            minLevel = DEFAULT_LEVEL;
            normalLevel = NORMAL_LEVEL;
            // The fallback depends on the key: "normal_maplevel" in any letter case falls back to
            // 17, and any other key falls back to 14. The same choice is made when the toggle is
            // off, so both paths use the same defaults.
            float level = toggle.getExperiment().getValue(apolloKey, NORMAL_MAPLEVEL_KEY.equalsIgnoreCase(apolloKey) ? normalLevel : minLevel);
            return level;
        } else {
            return (float) (NORMAL_MAPLEVEL_KEY.equalsIgnoreCase(apolloKey) ? NORMAL_LEVEL : DEFAULT_LEVEL);
        }
    }

    public static float getOverlayMapLevel() {
        float level = DEFAULT_OVERLAY_LEVEL;
        ApolloToggle toggle = ApolloSdk.getToggle("map_dropoff_confirm_overlay_maplevel_Android");
        if (toggle.isAllow()) {
            level = toggle.getExperiment().getValue(SHOW_POI_MAPLEVEL_KEY, (float) DEFAULT_OVERLAY_LEVEL);
        }
        return level;
    }

    /**
     * 是否开启智能选点折叠策略
     */
    public static boolean isRoamFoldStrategyEnabled() {
        ApolloToggle toggle = ApolloSdk.getToggle("roam_mapPickUpTitle_foldStrategy");
        return toggle.isAllow();
    }

    /**
     * 根据地图拖动次数返回地址矫正范围
     */
    public static float getAdsorbRate(int mapDragTimes) {

        float nearestRate = ADSORB_RATE_NEAREST;
        // Only zero drags gives 0.05; one or more drags, and also a negative count, give 0.01.
        if (mapDragTimes == 0) {
            nearestRate = ADSORB_RATE_NEAREST;
        } else {
            nearestRate = 0.01f;
        }
        MapLogger.log(TAG, "getAdosorbRate =--nearestRate=" + nearestRate + "--mapdragTimes=" + mapDragTimes);
        return nearestRate;
    }

    /**
     * 根据地图拖动次数返回上车点地址矫正范围，范围由apollo实验配置
     */
    public static float getSyncDepartureAdsorbRate(int mapDragTimes) {

        float nearestRate = ADSORB_RATE_NEAREST;
        ApolloToggle toggle = ApolloSdk.getToggle("map_alter_pickup_point_510");
        // With the toggle off, the result is 0.05 for any count. With it on, counts of 0, 1 and
        // more than 1 read max_range, middle_range and min_range, which default to 0.05, 0.01 and
        // 0.00. A negative count keeps 0.05. A configured value that is not a number makes
        // Float.parseFloat throw NumberFormatException.
        if (toggle.isAllow()) {
            if (mapDragTimes == 0) {
                String maxRange = toggle.getExperiment().getValue("max_range", "0.05");
                nearestRate = Float.parseFloat(maxRange);
            } else if (mapDragTimes == 1) {
                String middleRange = toggle.getExperiment().getValue("middle_range", "0.01");
                nearestRate = Float.parseFloat(middleRange);
            } else if (mapDragTimes > 1) {
                nearestRate = Float.parseFloat(toggle.getExperiment().getValue("min_range", "0.00"));
            }
        }
        MapLogger.log(TAG, "getSyncDepartureAdosorbRate-" +
                "toggle.allow()=" + toggle.isAllow() + "--nearestRate=" + nearestRate + "--mapdragTimes=" + mapDragTimes);
        return nearestRate;
    }
}
