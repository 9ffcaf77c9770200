/*
 * Runs a countdown with one runnable that reposts itself on a main-thread handler. Each tick
 * measures the time left against elapsedRealtime, so it reports the real remaining time rather
 * than a counted one.
 */
package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Counts down on the main thread: [onTick] at once and every [countDownInterval] ms, then
 * [onFinish] when the time is up.
 */
abstract class LocalCountDownTimer(private val millisInFuture: Long, private val countDownInterval: Long) {

    private val handler = Handler(Looper.getMainLooper())
    private var stopTimeInFuture = 0L
    private var cancelled = false

    private val tick = object : Runnable {
        override fun run() {
            if (cancelled) return
            val left = stopTimeInFuture - SystemClock.elapsedRealtime()
            if (left <= 0) {
                onFinish()
                return
            }
            onTick(left)
            // The next delay is the smaller of the time left and the interval. So 10000 ms at 3000
            // ticks with about 10000, 7000, 4000 and 1000 ms left, then finishes. The cancelled
            // check lets a cancel() called inside onTick stop the chain.
            if (!cancelled) handler.postDelayed(this, minOf(left, countDownInterval))
        }
    }

    abstract fun onTick(millisUntilFinished: Long)

    abstract fun onFinish()

    fun start(): LocalCountDownTimer {
        cancelled = false
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture
        handler.removeCallbacks(tick)
        // Runs the first tick synchronously on the caller's thread, so with a zero duration
        // onFinish runs before start returns.
        tick.run()
        return this
    }

    fun cancel() {
        cancelled = true
        handler.removeCallbacks(tick)
    }
}
