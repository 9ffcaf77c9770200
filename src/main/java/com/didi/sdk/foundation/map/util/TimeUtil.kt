/*
 * Turns a second count into localized minutes-and-seconds text, dropping whole hours and reading
 * the template from the app context held by BusinessContext.
 */
package com.didi.sdk.foundation.map.util

import com.didi.sdk.business.api.BusinessContext
import com.didi.sdk.foundation.map.R
import java.util.concurrent.TimeUnit

object TimeUtil {
    /**
     * 除去小时数，即对小时取余后的结果，组成文案为： 【x分x秒】
     */
    @JvmStatic
    fun formatSeconds(seconds: Long): String {
        // Negative input is clamped to zero before splitting.
        val v = if (seconds < 0) 0L else seconds

        // Whole hours are dropped first: 3725 seconds leaves 125, which then splits into 2 minutes
        // and 5 seconds.
        val secondLeftAfterMunit = (v % 3600)
        val minutes = TimeUnit.SECONDS.toMinutes(secondLeftAfterMunit)
        val secondsLeftAfterMunit = secondLeftAfterMunit - TimeUnit.MINUTES.toSeconds(minutes)
        val context = BusinessContext.getInstance().appContext
        return String.format(context.getString(R.string.common_txt_minute_second), minutes, secondsLeftAfterMunit)
    }
}
