/*
 * Runs a self-reposting main-thread task that stamps the last recover time in seconds; startTimer
 * restarts it immediately, and clear stops it and resets the recover state.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.tools.utils.MainHandler

object ServingRecoverTimer {
    private val mRunnable = object : Runnable {
        override fun run() {
            ServingRecoverState.setLastRecoverTime(System.currentTimeMillis() / 1000)
            // 间隔不少于10秒
            MainHandler.postDelayed(this, ServingRecoverControlApollo.getServingRecoverDuration().takeIf { it > 10 }?.times(1000L) ?: 10_000L)
        }
    }

    fun startTimer() {
        MainHandler.removeCallbacks(mRunnable)
        MainHandler.post(mRunnable)
    }

    fun clear() {
        ServingRecoverState.setRecoverLabel("")
        ServingRecoverState.setRecoverCount(0)
        ServingRecoverState.setLastRecoverTime(0L)

        MainHandler.removeCallbacks(mRunnable)
    }
}
