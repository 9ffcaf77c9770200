/*
 * Counts down a dialog's display time in one-second steps, reporting seconds left and seconds
 * already shown to the owning fragment on each tick, then the full duration when the count ends.
 */
package com.didi.sdk.business.view.dialog.hh.base

import com.didi.sdk.business.view.dialog.kf.base.AbsDialogFragment
import com.didi.sdk.tools.utils.LocalCountDownTimer

class DismissTimer(millisInFuture: Long, private val mOwner: AbsDialogFragment) :
    LocalCountDownTimer(millisInFuture, 1000) {
    /*倒计时总时长*/
    val showDurationInSecond: Long = millisInFuture / 1000

    override fun onTick(millisUntilFinished: Long) {
        val secondsLeft = millisUntilFinished / 1000
        // With under one second left, secondsLeft is 0, so the timer cancels itself and finishes
        // right away.
        if (secondsLeft > 0) {
            val secondsShown = showDurationInSecond - secondsLeft
            mOwner.onDismissTimerTick(secondsLeft.toInt(), secondsShown.toInt())
        } else {
            cancel()
            onFinish()
        }
    }

    override fun onFinish() {
        mOwner.onDismissTimerFinished(showDurationInSecond)
    }
}
