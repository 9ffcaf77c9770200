/*
 * Starts an invite that opens the trip detail page, and lets callers add or remove listeners for
 * invite results.
 */
package com.didi.sdk.business.core.sfc.api.interfaces

import com.didi.sdk.business.core.sfc.api.model.InviteParam

interface OrderInviteManager {
    /**
     * @param listener 邀请结果回调
     * 邀请后会跳转至行程详情页
     */
    fun inviteAndJumpTravelDetail(param: InviteParam?, listener: InviteResultListener? = null)
    fun registerInviteResultListener(listener: InviteResultListener)
    fun unregisterInviteResultListener(listener: InviteResultListener)
}
