/*
 * Ties the shared push listener base to one message kind: an app push request carrying an
 * OspreyOrderStriveFailReq payload. All three overrides are final, so concrete subclasses cannot
 * change this pairing.
 */
package com.didi.sdk.foundation.push.didi.listener.order

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveFailReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * Listens for app push messages carrying an [OspreyOrderStriveFailReq] payload.
 */
abstract class OrderStriveFailPushListener : AbsNormalDiPushListener<OspreyOrderStriveFailReq>() {
    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    /**
     * The payload enum names the same message as the class returned below.
     */
    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeOspreyOrderStriveFailReq
    }

    final override fun getPayloadMsgTypeClazz() = OspreyOrderStriveFailReq::class.java
}
