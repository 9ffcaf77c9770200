/*
 * T is the type NetClient parses the reply into; onReceiveResponse gets it only when errno is 0.
 */
package com.didi.sdk.foundation.net;

/**
 * Told on the main thread how a request ended. requestType is the request's path; on error the
 * response is the server's reply, or null when none could be read.
 */
public interface NetRequestCallback<T> {
    void onReceiveResponse(String requestType, T response);

    void onReceiveError(String requestType, BaseNetResponse response);
}
