/*
 * Enumerates the push connection's frame kinds, each with a fixed integer that Wire reads through
 * getValue to encode the constant or match it on the wire.
 */
package com.didi.sdk.protobuf;

import com.squareup.wire.ProtoEnum;

/**
 * Types of the push connection's frames, apart from the business command codes.
 */
public enum MsgType implements ProtoEnum {
    kMsgTypeHeartbeatReq(257),
    /** A DMC message: a BinaryMsg whose type is the DMC type and whose payload is JSON. */
    kMsgTypeDmcPushReq(258),
    /** An app push message: a PushMsg. */
    kMsgTypeAppPushMessageReq(259);

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
