/*
 * NetClient sends GET parameters as a query and any other as a form POST.
 */
package com.didi.sdk.foundation.net.core;

/**
 * HTTP methods of the app's requests.
 */
public enum NetRequestType {
    GET,
    POST
}
