/*
 * Implements the trip route-request callback by passing each call unchanged to the RouteRequester
 * given at construction.
 */
package com.didi.nav.sdk.driver.order.trip;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.nav.sdk.common.base.RouteRequester;
import com.didi.navi.outer.json.DriverRouteParamReq;

import java.util.List;

/**
 * Forwards route requests to the wrapped requester.
 */
public class RouteRequestDelegate implements TripContract.RouteRequestCallback {

    /**
     * Not checked for null here; a null value only fails when requestRoute runs.
     */
    private RouteRequester requester;

    public RouteRequestDelegate(RouteRequester requester) {
        this.requester = requester;
    }

    @Override
    public void requestRoute(NaviPoi start, NaviPoi end, List<DriverRouteParamReq.WayPoint> wayPoints, RouteRequester.RouteCallback callback) {
        requester.requestRoute(start, end, wayPoints, callback);
    }
}
