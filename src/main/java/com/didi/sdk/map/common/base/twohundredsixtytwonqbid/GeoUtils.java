/*
 * Compares coordinates and measures the distance between them on a sphere. isCloseLatLng treats
 * two points as the same when latitude and longitude each differ by at most the threshold.
 * isSamePoiLocation instead requires the POIs' base coordinates to be exactly equal.
 * greatCircleDistance takes degrees, and getCoordinateSystem names the datum for a map vendor.
 */
package com.didi.sdk.map.common.base.twohundredsixtytwonqbid;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;

/**
 * 地理位置信息计算类
 */

public class GeoUtils {

    /**
     * Applied separately to each axis in degrees, so points offset by the full threshold on both
     * axes at once still count as close.
     */
    private static final float ADJACENT_LATLNG_THRESHOLD = 0.00001f; // 两个经纬度非常接近。大约1米的距离
    private static double DEG_TO_RAD = 0.01745329252; // pi/180
    private static double EARTH_RADIUS = 6370693.5f;

    /**
     * 判断两个经纬度是否非常接近。
     */
    public static boolean isCloseLatLng(LatLng one, LatLng another) {
        if (one == null || another == null) {
            return false;
        }
        return isWithinTolerance(one.latitude, another.latitude) &&
                isWithinTolerance(one.longitude, another.longitude);
    }

    public static boolean isExactSameLatLng(LatLng one, LatLng another) {
        return (null != one) && (null != another)
                && (one.latitude == another.latitude) && (one.longitude == another.longitude);
    }

    public static boolean isSamePoiLocation(RpcPoi alfPoi, RpcPoi destAlfPoi) {
        if (alfPoi == null || !alfPoi.isBaseInfoValid()
                || destAlfPoi == null || !destAlfPoi.isBaseInfoValid()) {
            return false;
        }


        LatLng latLng = new LatLng(alfPoi.base_info.lat, alfPoi.base_info.lng);
        LatLng destLatLng = new LatLng(destAlfPoi.base_info.lat, destAlfPoi.base_info.lng);
        return isExactSameLatLng(latLng, destLatLng);
    }

    private static boolean isWithinTolerance(double a, double b) {
        double diff = a - b;
        return (Math.abs(diff) <= ADJACENT_LATLNG_THRESHOLD);
    }

    public static double greatCircleDistance(double lng1, double lat1, double lng2, double lat2) {
        lng1 *= DEG_TO_RAD;
        lat1 *= DEG_TO_RAD;
        lng2 *= DEG_TO_RAD;
        lat2 *= DEG_TO_RAD;
        double theta = lng1 - lng2;
        double t = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(theta);
        // Rounding can push t slightly past ±1 for identical or opposite points, and Math.acos
        // would then return NaN. Clamping keeps the result finite; for example, equal points give
        // acos(1) = 0.
        if (t > 1.0) {
            t = 1.0;
        } else if (t < -1.0) {
            t = -1.0;
        }
        double distance = Math.acos(t) * EARTH_RADIUS;
        return distance;
    }

    public static String getCoordinateSystem(MapVendor mapVendor) {

        // Only GOOGLE maps to wgs84; every other vendor, and also null, gets gcj02.
        return mapVendor == MapVendor.GOOGLE ? "wgs84" : "gcj02";
    }
}
