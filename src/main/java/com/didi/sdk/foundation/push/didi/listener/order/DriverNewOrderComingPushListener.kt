/*
 * Ties the shared push listener base to one message kind: an app push request carrying a
 * DriverNewOrderComingReq payload. All three overrides are final, so concrete subclasses cannot
 * change this pairing.
 */
package com.didi.sdk.foundation.push.didi.listener.order

import com.didi.sdk.foundation.protobuf.DriverNewOrderComingReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * Listens for app push messages carrying a [DriverNewOrderComingReq] payload.
 */
abstract class DriverNewOrderComingPushListener : AbsNormalDiPushListener<DriverNewOrderComingReq>() {
    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeDriverNewOrderComingReq
    }

    /**
     * Returns the same class as the base type argument, so the payload class and the generic type
     * agree.
     */
    final override fun getPayloadMsgTypeClazz() = DriverNewOrderComingReq::class.java
}
