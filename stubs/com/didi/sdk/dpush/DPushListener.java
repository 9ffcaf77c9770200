/*
 * Stand-in for the push connection SDK's DPush listener type (com.didi.sdk.dpush), which is
 * outside code: the push service only keeps such listeners.
 */
package com.didi.sdk.dpush;

public interface DPushListener {
}
