package com.didi.common.navigation.listener;

/**
 * 状态完成回调
 */
public interface StatusCallback {

    /**
     * Codes start at 1, so 0 is never a defined status value.
     */
    int CODE_SUCCESS = 1;
    int CODE_FAILURE = 2;
    int CODE_CANCELLED = 3;

    /**
     * 状态回调
     *
     * @param status 状态码，CODE_SUCCESS：成功，CODE_FAILURE：失败，CODE_CANCELLED:取消
     * @param msg    描述
     */
    void onStatus(int status, String msg);
}
