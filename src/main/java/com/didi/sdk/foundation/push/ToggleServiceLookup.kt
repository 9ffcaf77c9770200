/*
 * Exposes ToggleService as a no-argument function object.
 */
package com.didi.sdk.foundation.push

internal object ToggleServiceLookup : () -> com.didi.sdk.business.api.ToggleService {
    override fun invoke(): com.didi.sdk.business.api.ToggleService =
        getToggleService()

    /**
     * Shared by invoke and direct callers, with no caching; every call asks getInstance.
     */
    fun getToggleService(): com.didi.sdk.business.api.ToggleService =
        com.didi.sdk.business.api.ToggleService.getInstance()
}
