package com.didi.common.navigation.listener.route;

/**
 * 路线错误信息
 */
public interface RouteErrorCallback {
    /**
     * @param errorNo  错误码
     * @param errorMsg 错误信息
     */
    void onError(int errorNo, String errorMsg);
}
