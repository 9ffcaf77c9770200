/*
 * Declares one call that takes a JSON string and delivers RpcRecSug data through a ResultCallback.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.ResultCallback;
import com.sdk.poibase.model.recsug.RpcRecSug;

public interface RecSugApi {
    /**
     * 获取推荐地址数据
     */
    void fetchRecSug(String json, ResultCallback<RpcRecSug> callback);
}
