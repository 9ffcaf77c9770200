/*
 * Builds, once per instance, an HTTP RPC client from an RpcServiceFactory and keeps it with the
 * Context for subclasses.
 */
package com.didi.map.setting.sdk.business.http;

import android.content.Context;

import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

/**
 * HttpRpcClient帮助类
 */
public class HttpRpcBase {
    protected Context context;
    protected HttpRpcClient httpClient;

    public HttpRpcBase(Context context) {
        this.context = context;
        final RpcServiceFactory rpcClientFactory= new RpcServiceFactory(context);
        // If the factory returns anything other than an HttpRpcClient, this cast throws
        // ClassCastException.
        httpClient = (HttpRpcClient) rpcClientFactory.getRpcClient("http");
    }

}
