/*
 * Base of server replies; NetClient treats a parsed reply with errno 0 as success.
 */
package com.didi.sdk.foundation.net;

import java.io.Serializable;

/**
 * The fields every reply of the app's server carries: errno 0 means success.
 */
public class BaseNetResponse implements Serializable {
    public int errno;
    public String errmsg;
}
