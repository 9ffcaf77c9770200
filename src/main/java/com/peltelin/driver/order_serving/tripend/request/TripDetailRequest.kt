/*
 * Builds one GET to the app server's trip detail path with the order's identifiers and flags as
 * parameters. NetClient hands the NTripDetailResponse result to the caller's callback.
 */
package com.peltelin.driver.order_serving.tripend.request

import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse

/** Loads a finished trip's detail from the app's server. */
class TripDetailRequest {

    fun getTripDetail(
        oid: String, travelId: String?, needEvaluate: Boolean, isHistory: Boolean,
        callback: NetRequestCallback<NTripDetailResponse>
    ) {
        // A null travelId is sent as an empty value, and each flag as 1 or 0. For example,
        // needEvaluate true with isHistory false gives need_evaluate=1 and is_history=0.
        NetClient.getInstance().send(
            NetRequest.Builder()
                .setMethod(NetRequestType.GET)
                .setHost(NetClient.getAppServerUrl())
                .setPath("/driver/trip/detail")
                .setParams(
                    mapOf(
                        "oid" to oid, "travel_id" to (travelId ?: ""),
                        "need_evaluate" to if (needEvaluate) 1 else 0, "is_history" to if (isHistory) 1 else 0
                    )
                )
                .build(), callback
        )
    }
}
