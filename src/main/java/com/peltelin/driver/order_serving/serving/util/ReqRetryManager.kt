/*
 * Counts request retries against a limit taken from a remote toggle: callers check needRetry, call
 * retry after each failed attempt, and call retryFinish to reset the count.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.ToggleRegistry

// 网络请求重试管理器
class ReqRetryManager (apolloName : String, retryTimesApolloKey: String) {

    @Volatile
    private var currentRetryCount = 0      // 表示已重试次数

    /**
     * Zero until the listener fires, so no retries before then.
     */
    @Volatile
    private var retryMaxCount = 0   // 表示最大重试次数

    fun retry() {
        currentRetryCount ++
    }

    fun needRetry() : Boolean {
        return currentRetryCount < retryMaxCount
    }

    // 重置
    fun retryFinish() {
        currentRetryCount = 0
    }

    init {
        ToggleRegistry.instance().addListener(apolloName) {
            // With a limit of 5, counts 0 to 4 pass needRetry.
            retryMaxCount = if (it.isEnabled) {
                it.config.getInt(retryTimesApolloKey, DEFAULT_RETRY_MAX_COUNT)
            } else {
                NO_RETRY_MAX_COUNT
            }
        }
    }

    companion object {
        private const val DEFAULT_RETRY_MAX_COUNT = 5
        private const val NO_RETRY_MAX_COUNT = 0
    }
}
