/*
 * Stand-in for the push connection SDK's TPush listener type (com.didi.sdk.tpush), which is
 * outside code: the push service only keeps such listeners.
 */
package com.didi.sdk.tpush;

public interface TPushListener {
}
