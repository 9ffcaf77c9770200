/*
 * Raises a long-timeout error for a network request. startTimer posts a main-thread task that runs
 * after 30000 ms, sends the stored callback an error response with code 9000, and sets a flag.
 * Calling stopTimer before the delay ends removes the pending task, so no error is sent.
 * getLongTimeOut reports whether the timeout has already fired.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.os.Handler
import android.os.Looper

import com.didi.sdk.business.api.Logger
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.R
import com.peltelin.driver.app.DriverApp

class TimeOutUtil {

    companion object {
        const val IS_LONG_TIME_OUT_ERROR_NO = 9000
        const val DELAY_TIME: Long = 30000
    }

    private val mHandler = Handler(Looper.getMainLooper())
    private var mLongTimeOut: Boolean = false
    private var mCallBack: NetRequestCallback<*>? = null
    private val mAction: Runnable = Runnable {
        val response = BaseNetResponse(IS_LONG_TIME_OUT_ERROR_NO, DriverApp.getContext()
                .resources.getString(R.string.driver_sdk_network_timeout_error))
        // The error comes from the timer rather than from a request, so null is passed as the
        // request argument.
        mCallBack?.onReceiveError(null, response)
        mLongTimeOut = true
        Logger.getInstance().info("TimeOutUtil RUN --- time out error mLongTimeOut = $mLongTimeOut")
    }

    /**
     * Each start clears the flag and replaces the stored callback. If start is called twice
     * without a stop, the same Runnable is posted twice.
     */
    fun startTimer(callback: NetRequestCallback<*>) {
        mLongTimeOut = false
        mCallBack = callback
        mHandler.postDelayed(mAction, DELAY_TIME)
        Logger.getInstance().info("TimeOutUtil startTimer() --- mLongTimeOut = $mLongTimeOut")
    }

    fun stopTimer() {
        mHandler.removeCallbacks(mAction)
        Logger.getInstance().info("TimeOutUtil stopTimer() --- ")
    }

    fun getLongTimeOut() : Boolean {
        return mLongTimeOut
    }
}
