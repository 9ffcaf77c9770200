/*
 * Sends the hh_receive_msg_sw analytics event through Omega when a dispatch message arrives. It
 * records the message's dispatch id, status and filter flag, plus the current dispatch's id and
 * status when they exist.
 */
package com.didi.sdk.business.core.dispatch.util

import com.didi.sdk.business.api.Omega
import com.didi.sdk.tools.utils.StringUtils

/**
 * <p>
 * 派单埋点工具类
 */
object DispatchOmegaUtil {
    fun hh_receive_msg_sw(dispatchId: String?, dispatchStatus: Int?, isFilter: Int, currentDispatchId: String?, currentDispatchStatus: Int?) {
        val infoMap = HashMap<String,Any?>()
        infoMap["dispatch_id"] = dispatchId
        infoMap["dispatch_status"] = dispatchStatus
        infoMap["is_filter"] = isFilter
        // The current-dispatch keys are left out of the map when empty or null, while dispatch_id
        // and dispatch_status are always added, even when null.
        if (!StringUtils.isEmpty(currentDispatchId)) {
            infoMap["current_dispatch_id"] = currentDispatchId
        }
        if (currentDispatchStatus != null) {
            infoMap["current_dispatch_status"] = currentDispatchStatus
        }
        val EVENT_ID_DISPATCH_MSG_SWITCH = "hh_receive_msg_sw"
        Omega.getInstance().trackEvent(EVENT_ID_DISPATCH_MSG_SWITCH, infoMap)
    }
}
