/*
 * Exposes AppInfoService as a no-argument function object.
 */
package com.didi.sdk.foundation.push

internal object AppInfoServiceLookup : () -> com.didi.sdk.business.api.AppInfoService {
    override fun invoke(): com.didi.sdk.business.api.AppInfoService = getAppInfoService()

    /**
     * Both invoke and direct callers go through this method, which asks getInstance anew each
     * time.
     */
    fun getAppInfoService(): com.didi.sdk.business.api.AppInfoService =
        com.didi.sdk.business.api.AppInfoService.getInstance()
}
