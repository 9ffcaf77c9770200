/*
 * Posts a trip rating to the app server's evaluate path, with the order id and the state as
 * parameters, and hands the outcome to the caller's callback.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.request

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType

/** Sends the driver's satisfaction rating of a trip to the app's server. */
class EvaluateUploadRequest {

    fun uploadEvaluate(oid: String, stateEvaluate: Int, callback: NetRequestCallback<BaseNetResponse>) {
        // Each call sends one request and nothing is retried here. sendEvaluate passes an empty
        // string when the order id is null.
        NetClient.getInstance().send(
            NetRequest.Builder()
                .setMethod(NetRequestType.POST)
                .setHost(NetClient.getAppServerUrl())
                .setPath("/driver/trip/feedback/evaluate")
                .setParams(mapOf("oid" to oid, "state_evaluate" to stateEvaluate))
                .build(), callback
        )
    }
}
