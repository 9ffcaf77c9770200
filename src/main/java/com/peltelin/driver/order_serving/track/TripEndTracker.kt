/*
 * Writes one info log line per tracked click: tripend_click followed by the clicked name.
 */
package com.peltelin.driver.order_serving.track

import com.didi.sdk.business.api.LogService

/** Tracks clicks on the trip-end page in the app's log. */
object TripEndTracker {

    @JvmStatic
    fun track(clicked: String) {
        LogService.getInstance().logInfo("tripend_click $clicked")
    }
}
