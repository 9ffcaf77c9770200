/*
 * Stand-in for the push connection SDK (com.didi.sdk.push), which is outside code: the key that
 * picks the messages a receive listener gets.
 */
package com.didi.sdk.push;

public interface PushKey {

    long generateKey();

    final class Creator {
        private Creator() {
        }

        /** The key of the messages of one type. */
        public static PushKey createPushMsgKey(final int msgType) {
            return () -> msgType;
        }
    }
}
