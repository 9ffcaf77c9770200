/*
 * Sends a Bluetooth collection timeout to OmegaTracker as the event hh_safety_collect_timeout_bt,
 * with the collect type and the timeout in seconds as its attributes.
 */
package com.didi.sdk.business.core.safety.collect.util

import com.didi.sdk.business.api.OmegaTracker

/**
 * 安全采集打点
 */
object SafetyCollectOmegaUtil {

    /**
     * 蓝牙采集超时埋点
     */

    @JvmStatic
    fun hh_safety_collect_timeout_bt(collectType: Int, timeoutSecond: Long) {
        OmegaTracker.get()
            .track(
                "hh_safety_collect_timeout_bt",
                mapOf(
                    "collect_type" to collectType,
                    "timeout_second" to timeoutSecond,
                )
            )
    }
}
