package com.didi.common.navigation.listener.route;

import com.didi.common.map.model.LatLng;

/**
 * 线路位置相关信息回调
 */
public interface RoutePositionCallback {

    /**
     * 线路上位置信息
     */
    void onPosition(float distance, LatLng position, boolean isOffRoute);
}
