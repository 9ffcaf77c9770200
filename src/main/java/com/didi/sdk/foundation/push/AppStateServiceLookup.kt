/*
 * Exposes AppStateService as a no-argument function object.
 */
package com.didi.sdk.foundation.push

internal object AppStateServiceLookup : () -> com.didi.sdk.business.api.AppStateService {
    override fun invoke(): com.didi.sdk.business.api.AppStateService = getAppStateService()

    /**
     * Shared by invoke and direct callers; this object holds no state, so each call reaches
     * getInstance.
     */
    fun getAppStateService(): com.didi.sdk.business.api.AppStateService =
        com.didi.sdk.business.api.AppStateService.getInstance()
}
