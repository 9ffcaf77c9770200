/*
 * Logs each order-payment push, then reads oid from its JSON and passes an OrderPaidModel with it
 * to the callback. A blank message or blank oid is ignored, and malformed JSON is caught and
 * logged.
 */
package com.didi.sdk.business.core.sfc.home.util.push.listener

import com.didi.sdk.business.api.DiLog
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.api.push.PushService
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel
import com.didi.sdk.tools.utils.StringUtils
import org.json.JSONObject

/**
 * 订单支付推送信息监听器
 */
class OrderPayMsgDiPushListener(private val block: (OrderPaidModel) -> Unit) :
    CommonDiPushListener {

    companion object {
        private const val TAG = "OrderPayMsgDiPushListener -> "
    }

    override fun onReceived(msg: String?) {
        // The raw payload is logged before parsing, so even messages that are later dropped still
        // appear in the log.
        DiLog.getInstance().log(TAG, "commonMsgType = ${getTargetMsgType()}, data = $msg")
        parseFromPushMsg(msg)
    }

    /**
     * 解析推送信息
     */
    private fun parseFromPushMsg(msg: String?) {
        if (StringUtils.isEmpty(msg)) {
            return
        }
        try {
            val oid = JSONObject(msg!!).optString("oid")
            if (StringUtils.isEmpty(oid)) {
                return
            }
            block.invoke(OrderPaidModel(oid))
        } catch (e: Exception) {
            e.printStackTrace()
            DiLog.getInstance().log(TAG, "parse error")
        }
    }

    /**
     * Reports push command code 303 as the message type this listener handles.
     */
    override fun getTargetMsgType(): Int {
        return PushService.CommandCodes.CODE_303
    }
}
