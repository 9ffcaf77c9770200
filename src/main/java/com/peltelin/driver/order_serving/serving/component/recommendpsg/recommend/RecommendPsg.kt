/*
 * Builds and sends one POST request that asks the server for a recommendation card for a single
 * order, attaching the driver's current coordinates, and hands the typed response to the caller's
 * callback.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.recommend

import com.didi.sdk.business.api.HostService
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse

/**
 * Holds no fields, so one instance can serve any number of calls.
 */
class RecommendPsg {

    /**
     * Posts the "dRecommendCard" request for the given order, sending the driver's current location.
     */
    fun recommendPassenger(orderId: String?, callback: NetRequestCallback<RecommendPsgResponse>?): Any? {
        // Latitude and longitude are read once, while the request is built, so each request
        // carries the location current at that moment.
        val request = NetRequest.Builder<RecommendPsgResponse>()
                .setHost(HostService.getInstance().getHost())
                .setApiName("dRecommendCard")
                .setRequestType(NetRequestType.POST)
                .setThreadType(ThreadType.MAIN)
                .addParam("oid", orderId)
                .addParam("need_content", 1)
                .addParam("lat", LocationService.getInstance().getLatitude())
                .addParam("lng", LocationService.getInstance().getLongitude())
                .build()

        // Returns the send call's result untyped, and passes the possibly null callback on
        // unchanged.
        return NetRequestManager.getInstance().send(request, callback)
    }
}
