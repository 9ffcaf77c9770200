package com.didi.common.navigation.listener.route;

import com.didi.common.map.model.LatLng;

/**
 * 线路上位置相关信息回调
 */
public interface RouteLatLngCallback {

    /**
     * 当前的点位信息
     */
    void onPoints(LatLng destPoint, LatLng startPoint, LatLng endPoint);
}
