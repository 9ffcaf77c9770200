package com.didi.common.navigation.listener.route;

import com.didi.common.navigation.data.RouteData;

import java.util.List;

/**
 * 路线信息回调
 */
public interface RouteListCallback {
    /**
     * @param routesList 所有的路线信息
     */
    void onRoutes(List<RouteData> routesList);
}
