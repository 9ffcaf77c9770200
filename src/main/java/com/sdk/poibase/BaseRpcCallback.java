/*
 * Adapts the RPC callback interface it implements by forwarding onSuccess to handleSuccess and
 * onFailure to handleError, which each subclass must supply.
 */
package com.sdk.poibase;

import java.io.IOException;

public abstract class BaseRpcCallback<T>
        implements com.didichuxing.foundation.rpc.twohundredsixtytwoiztjibhgn.twohundredsixtytwoistvyi_2<T> {
    @Override
    public void onSuccess(T response) {
        handleSuccess(response);
    }

    @Override
    public void onFailure(IOException e) {
        handleError(e);
    }

    public abstract void handleSuccess(T response);

    public abstract void handleError(IOException e);
}
