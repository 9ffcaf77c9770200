/*
 * Wraps the trip detail the server returns. data and its evaluation stay null when absent, and
 * Data is Serializable so it can travel in a Bundle.
 */
package com.peltelin.driver.order_serving.serving.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo
import java.io.Serializable

/** The server's detail of a finished trip. */
class NTripDetailResponse : BaseNetResponse() {
    var data: Data? = null

    class Data : Serializable {
        var evaluateInfo: EvaluateInfo? = null
    }
}
