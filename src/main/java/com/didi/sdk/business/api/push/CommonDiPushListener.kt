/*
 * Service interface for push handlers that declare one target message type and receive a possibly
 * null message string.
 */
package com.didi.sdk.business.api.push

import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

@ServiceProviderInterface
interface CommonDiPushListener {
    fun getTargetMsgType(): Int

    /**
     *
     * @param msg 消息体,可能为null
     */
    @Throws(Throwable::class)
    fun onReceived(msg: String?)
}
