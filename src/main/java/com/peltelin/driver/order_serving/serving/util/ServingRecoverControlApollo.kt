/*
 * Exposes a serving-recover switch and interval persisted in key-value storage, which a remote
 * toggle listener rewrites on each update.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.KVStorageManager
import com.didi.sdk.business.api.ToggleRegistry

object ServingRecoverControlApollo {
    private const val SERVING_RECOVER_SWITCH = "SERVING_RECOVER_SWITCH"
    private const val SERVING_RECOVER_DURATION = "SERVING_RECOVER_DURATION"

    private val mServingRecoverStorage = KVStorageManager.instance().getStorage("serving_recover_switch")
    /**
     * Read once when the object initializes, so later writes by the listener are seen only after
     * the object is created again, such as on the next process start.
     */
    private val mServingRecoverControl = mServingRecoverStorage.getBoolean(SERVING_RECOVER_SWITCH, false)
    private val mDuration = mServingRecoverStorage.getInt(SERVING_RECOVER_DURATION, 10)

    init {
        ToggleRegistry.instance().addListener("hhdriver_serving_recover_order_report_switch") {
            if (it != null && it.isEnabled) {
                mServingRecoverStorage.putBoolean(SERVING_RECOVER_SWITCH, true)
                mServingRecoverStorage.putInt(SERVING_RECOVER_DURATION, it.config.getInt("duration", 10))
            } else {
                // Disabling writes only the switch; the stored interval keeps its last value.
                mServingRecoverStorage.putBoolean(SERVING_RECOVER_SWITCH, false)
            }
        }
    }

    fun getServingRecoverControl(): Boolean = mServingRecoverControl

    fun getServingRecoverDuration(): Int = mDuration
}
