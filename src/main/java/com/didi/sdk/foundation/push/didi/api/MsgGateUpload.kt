/*
 * Reports each app push message as arrived back to the push server. generateKey builds its key
 * from the app-push-message type, and onReceive checks that type again before decoding the payload
 * into a PushMsg with Wire. uploadPushId then sends a GET to the monitor path with the message's
 * p_id, a fixed state and the client's token, passing null as the send's second argument.
 */
package com.didi.sdk.foundation.push.didi.api

import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.push.PushRequestParams
import com.didi.sdk.foundation.push.PushServerConfig
import com.didi.sdk.protobuf.MsgType
import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.push.ByteArrayPushResponse
import com.didi.sdk.push.PushClient
import com.didi.sdk.push.PushKey
import com.didi.sdk.push.PushReceiveListener
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import com.squareup.wire.Wire

/*
 * 上报MsgGate已经到达的消息
 */
@ServiceProvider(PushReceiveListener::class)
class MsgGateUpload : PushKey, PushReceiveListener<ByteArrayPushResponse> {

    companion object {
        /**
         * Sent as the state parameter in every report.
         */
        private const val MSG_ARRIVED_PASS = 3
        /**
         * One Wire instance is created on first use and shared by all receives.
         */
        private val sWire: Wire by lazy {
            Wire()
        }
    }

    override fun onReceive(response: ByteArrayPushResponse) {
        if (response.msgType == MsgType.kMsgTypeAppPushMessageReq.value) {
            // A payload that fails to parse becomes null, so it is skipped without an upload.
            val pushMsg = runCatching {
                sWire.parseFrom(response.originData, PushMsg::class.java)
            }.getOrNull()
            // Messages without a p_id are not reported.
            pushMsg?.p_id?.let { pid ->
                uploadPushId(pid.toString())
            }
        }
    }

    private fun uploadPushId(pid : String) {
        NetClient.getInstance().send(
            NetRequest.Builder()
                .setMethod(NetRequestType.GET)
                .setHost(NetClient.buildBaseUrl(PushServerConfig.getServerAddress()))
                .setPath("/server/msgmonitor/update")
                .setParams(
                    PushRequestParams.build(
                        mapOf(
                            "p_id" to pid,
                            "state" to MSG_ARRIVED_PASS,
                            "token" to PushClient.getClient().option.token
                        )
                    )
                )
                .build(), null
        )
    }

    /**
     * Built from the same message type that onReceive filters on.
     */
    override fun generateKey(): Long {
        return PushKey.Creator.createPushMsgKey(MsgType.kMsgTypeAppPushMessageReq.value).generateKey()
    }

}
