/*
 * Stand-in for the push connection SDK (com.didi.sdk.push), which is outside code: told of each
 * message whose key matches.
 */
package com.didi.sdk.push;

public interface PushReceiveListener<T> {
    void onReceive(T response);
}
