/*
 * Turns a passenger-cancel push payload into an OrderCancelModel and hands it to the callback
 * supplied at construction. Messages without an oid are dropped, and parse failures are logged
 * instead of propagating to the caller.
 */
package com.didi.sdk.business.core.sfc.home.util.push.listener

import com.didi.sdk.business.api.DiLog
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.api.push.PushService
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderCancelModel
import com.didi.sdk.tools.utils.StringUtils
import org.json.JSONObject

/**
 * 乘客取消订单回调监听
 */
class OrderCancelledDiPushListener(private val block: (OrderCancelModel) -> Unit) :
    CommonDiPushListener {

    companion object {
        private const val TAG = "OrderCancelledDiPushListener -> "
    }

    override fun onReceived(msg: String?) {
        if (StringUtils.isEmpty(msg)) {
            return
        }
        try {
            val oid = JSONObject(msg).optString("oid")
            // optString returns an empty string for a missing key, so a payload with no oid ends
            // here and the callback never runs.
            if (StringUtils.isEmpty(oid)) {
                return
            }
            val text = JSONObject(msg).optString("text")
            val tts = JSONObject(msg).optString("tts")
            block.invoke(OrderCancelModel(oid, text, tts))
        } catch (e: Exception) {
            e.printStackTrace()
            DiLog.getInstance().log(TAG, "parse passenger cancel err")
        }
    }

    /**
     * Reports push command code 13 as the message type this listener handles.
     */
    override fun getTargetMsgType(): Int {
        return PushService.CommandCodes.CODE_13
    }
}
