/*
 * Service interface for push handlers that list several target message types and receive a typed
 * DmcMsg, possibly throwing.
 */
package com.didi.sdk.business.api.push

import com.didi.sdk.business.api.push.model.DmcMsg
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

@ServiceProviderInterface
interface DmcDiPushListener<T> {
    val targetMsgTypes: IntArray

    @Throws(Throwable::class)
    fun onReceived(dmcMsg: DmcMsg<T>)
}
