/*
 * Sends the "card shown" tracking event for the voice assistant and adds the order id when one is
 * given.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.business.api.ak
import kotlin.jvm.JvmStatic

class VoiceAssistantOmegaUtil {

    companion object {
        @JvmStatic
        fun voiceAssistantCardShow(orderId:String?){
            val params = mutableMapOf<String,Any>()
            // With a null orderId the event is still sent, with empty params.
            orderId?.let {
                params["order_id"] = orderId
            }
            ak.getInstance().track("hh_voice_assistant_card_sw",params)
        }
    }
}
