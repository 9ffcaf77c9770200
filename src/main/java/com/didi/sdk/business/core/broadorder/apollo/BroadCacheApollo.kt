/*
 * Holds the cache expiry, in seconds, read from the "kfdriver_broadorder_cache" toggle when the
 * object is first touched and refreshed on each toggle update; callers read it in milliseconds.
 */
package com.didi.sdk.business.core.broadorder.apollo

import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.ToggleRegistry
import com.didichuxing.apollo.sdk.IToggle

object BroadCacheApollo {

    private const val TAG = "BroadCacheApollo"

    /**
     * Default used when the toggle config has no cache_expire_time_second entry.
     */
    private const val MAX_ORDER_LIFE_SECOND = 3600

    private var cacheExpireTimeSecond = 0

    init {
        val toggle = ToggleRegistry.getInstance().register("kfdriver_broadorder_cache", ::onToggleUpdate)
        refreshConfig(toggle as IToggle)
    }

    @JvmStatic
    fun getCacheExpireTimeMs() : Long {
        // The Long literal makes the product Long, so large second values can't overflow Int; 3600
        // gives 3600000.
        return cacheExpireTimeSecond * 1000L
    }

    private fun onToggleUpdate(toggle: IToggle) {
        refreshConfig(toggle)
    }

    private fun refreshConfig(toggle: IToggle) {
        cacheExpireTimeSecond = toggle.getConfig().getInt("cache_expire_time_second", MAX_ORDER_LIFE_SECOND)
        BusinessLog.getInstance().log(TAG, "kfdriver_broadorder_cache: cache_expire_time_second=${cacheExpireTimeSecond}")
    }

}
