/*
 * Decides whether a dragged map point is close enough to be sensed. It divides a distance by the
 * screen density and compares the result with a range that depends on the sensing type and the
 * number of drags.
 */
package com.didi.sdk.map.common.base.twohundredsixtytwonqbid;

import android.content.Context;

import androidx.annotation.StringDef;

import com.didi.sdk.util.ScreenUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SensingChecker {
    public final static String SYNC_DEPARTURE_SENSING_TYPE = "sync_departure_sensing_type";
    public static final String DESTINATION_SENSING_TYPE = "destination_sensing_type";


    /**
     * 判断上车拖动后是否可进行感应上车点
     */

    public static boolean isSensingAllowed(double distance, int mapDragTimes, Context context
            , @SensingTypeDef String typeDef) {
        boolean isOverThresh = false;
        if (context == null)
            return false;
        // A null context or a negative distance returns false before any range is read. A distance
        // of 0 passes whenever the range is 0 or more.
        if (distance < 0) {
            return false;
        }
        if (SYNC_DEPARTURE_SENSING_TYPE.equals(typeDef)) {
            // Example: with the toggle off, on the first drag, a distance of 0.08 on a density-2
            // screen gives 0.04 <= 0.05, so the result is true.
            float departureSensingLevel = MapLevelConfig.getSyncDepartureAdsorbRate(mapDragTimes);
            isOverThresh = (distance / ScreenUtils.getScreenDensity(context)) <= departureSensingLevel;
        } else if (DESTINATION_SENSING_TYPE.equals(typeDef) ) {
            // The destination type and any other type take the same path here.
            double departureSensingLevel = MapLogger.getAdsorbRate(mapDragTimes);
            isOverThresh = (distance / ScreenUtils.getScreenDensity(context)) <= departureSensingLevel;
        } else {
            double departureSensingLevel = MapLogger.getAdsorbRate(mapDragTimes);
            isOverThresh = (distance / ScreenUtils.getScreenDensity(context)) <= departureSensingLevel;
        }

        return isOverThresh;
    }

    @StringDef({SYNC_DEPARTURE_SENSING_TYPE, DESTINATION_SENSING_TYPE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SensingTypeDef {
    }
}
