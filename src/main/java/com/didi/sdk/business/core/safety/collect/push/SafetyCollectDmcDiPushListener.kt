/*
 * Handles push messages of the one type listed in targetMsgTypes and passes each message's
 * backParams to SafetyCollectManager.startCollect to begin a safety collection. The
 * ServiceProvider annotation registers the class as a DmcDiPushListener.
 */
package com.didi.sdk.business.core.safety.collect.push

import android.util.Log

import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.safety.collect.SafetyCollectManager
import com.didi.sdk.business.core.safety.collect.model.CollectCmdMsg
import com.didichuxing.foundation.spi.annotation.ServiceProvider

@ServiceProvider(DmcDiPushListener::class)
class SafetyCollectDmcDiPushListener : DmcDiPushListener<CollectCmdMsg> {

    override val targetMsgTypes: IntArray get() {
        return intArrayOf(
            991006
        )
    }

    override fun onReceived(dmcMsg: DmcMsg<CollectCmdMsg>) {
        Log.d("SafetyCollect", "收到安全采集指令: backParams=${dmcMsg.content.backParams}")
        // A null backParams is passed on as an empty string, so startCollect always receives a
        // non-null value.
        SafetyCollectManager.startCollect(dmcMsg.content.backParams ?: "")
    }
}
