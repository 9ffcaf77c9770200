/*
 * Exposes RequestEnvService as a no-argument function object for supplier-style callers.
 */
package com.didi.sdk.foundation.push

internal object RequestEnvServiceLookup : () -> com.didi.sdk.business.api.RequestEnvService {
    override fun invoke(): com.didi.sdk.business.api.RequestEnvService = getRequestEnvService()

    /**
     * invoke delegates here; this object keeps no reference, so each call hits getInstance.
     */
    fun getRequestEnvService(): com.didi.sdk.business.api.RequestEnvService =
        com.didi.sdk.business.api.RequestEnvService.getInstance()
}
