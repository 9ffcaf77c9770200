/*
 * Rejects clicks that arrive too soon after the last accepted one, using a single timestamp shared
 * by all callers in the process.
 */
package com.didi.sdk.tools.utils

/**
 * 防重点监控
 */

class DoubleClickUtil {

    companion object {

        private var sLastClickTime: Long = 0L

        // 默认点击事件行间时间间隔1000ms
        private const val DEFAULT_TIME_LENGTH = 1000

        @JvmStatic
        @JvmOverloads
        fun isFastDoubleClick(timeLength: Int = DEFAULT_TIME_LENGTH): Boolean {
            val currentTime = System.currentTimeMillis()
            val gap = currentTime - sLastClickTime
            // A gap of zero or below counts as a new click; last 5000, now 5400, window 1000 gives
            // gap 400, so the click is rejected.
            return if (gap in 1 until timeLength) {
                true
            } else {
                sLastClickTime = currentTime
                false
            }
        }
    }

}
