/*
 * Defines a Wire protobuf message with a single optional unsigned 64-bit id, held as a Long. Its
 * Builder copies the id from an existing message or takes it directly. build runs no
 * required-field check, so a message with a null id can be built.
 */
package com.didi.sdk.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * An app push message; p_id identifies it to the msg-gate server.
 */
public final class PushMsg extends Message {

    public static final Long DEFAULT_P_ID = 0L;

    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long p_id;

    public PushMsg(Long p_id) {
        this.p_id = p_id;
    }

    private PushMsg(Builder builder) {
        this(builder.p_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof PushMsg && equals(p_id, ((PushMsg) other).p_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Computes the id's hash once and stores it in the inherited cache field. Because 0 marks
        // a hash not yet computed, a null id is rehashed on every call.
        return result != 0 ? result : (hashCode = p_id != null ? p_id.hashCode() : 0);
    }

    public static final class Builder extends Message.Builder<PushMsg> {
        public Long p_id;

        public Builder() {
        }

        public Builder(PushMsg message) {
            super(message);
            if (message != null) {
                this.p_id = message.p_id;
            }
        }

        public Builder p_id(Long p_id) {
            this.p_id = p_id;
            return this;
        }

        @Override
        public PushMsg build() {
            return new PushMsg(this);
        }
    }
}
