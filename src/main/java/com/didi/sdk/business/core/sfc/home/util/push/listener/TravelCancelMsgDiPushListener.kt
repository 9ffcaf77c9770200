/*
 * Handles trip-cancel pushes by logging each message and parsing it once into a JSONObject. It
 * then passes travel_id and text as a TravelCancelModel to the callback. Parse failures are only
 * logged, with no stack trace.
 */
package com.didi.sdk.business.core.sfc.home.util.push.listener

import com.didi.sdk.business.api.DiLog
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.api.push.PushService
import com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel
import com.didi.sdk.tools.utils.StringUtils
import org.json.JSONObject

/**
 * 行程取消推送监听器
 */
class TravelCancelMsgDiPushListener(private val block: (TravelCancelModel) -> Unit) :
    CommonDiPushListener {
    companion object {
        private const val TAG = "TravelCancelMsgDiPushListener -> "
    }

    override fun onReceived(msg: String?) {
        DiLog.getInstance().log(TAG, "commonMsgType = ${getTargetMsgType()}, data = $msg")
        parseFromPushMsg(msg)
    }

    private fun parseFromPushMsg(msg: String?) {
        if (StringUtils.isEmpty(msg)) {
            return
        }
        try {
            val jsonObject = JSONObject(msg!!)
            val travelId = jsonObject.optString("travel_id")
            val text = jsonObject.optString("text")
            // A missing travel_id becomes an empty string and returns here without calling the
            // callback. A missing text is kept as an empty string in the model.
            if (StringUtils.isEmpty(travelId)) {
                return
            }
            block.invoke(TravelCancelModel(travelId, text))
        } catch (e: Exception) {
            DiLog.getInstance().log(TAG, "parse error")
        }
    }

    override fun getTargetMsgType(): Int = PushService.CommandCodes.CODE_3300

}
