/*
 * Writes one info log line per rating choice: tripend_evaluate_select with the chosen state
 * number.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.didi.sdk.business.api.LogService

/** Tracks the driver's ratings in the app's log. */
object EvaluateTracker {

    @JvmStatic
    fun trackSelect(stateEvaluate: Int) {
        LogService.getInstance().logInfo("tripend_evaluate_select state=$stateEvaluate")
    }
}
