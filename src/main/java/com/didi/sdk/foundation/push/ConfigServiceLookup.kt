/*
 * Exposes ConfigService as a no-argument function object for callers expecting a supplier.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ConfigService

internal object ConfigServiceLookup : () -> com.didi.sdk.business.api.ConfigService {
    override fun invoke(): com.didi.sdk.business.api.ConfigService = getConfigService()
    /**
     * invoke delegates here, so both paths return whatever ConfigService.getInstance() gives.
     */
    fun getConfigService(): com.didi.sdk.business.api.ConfigService =
        ConfigService.getInstance()
}
