/*
 * Exposes DriverInfoService as a no-argument function object for supplier-style callers.
 */
package com.didi.sdk.foundation.push

internal object DriverInfoServiceLookup : () -> com.didi.sdk.business.api.DriverInfoService {
    override fun invoke(): com.didi.sdk.business.api.DriverInfoService = getDriverInfoService()

    /**
     * Single path used by invoke and direct callers; the result is never cached in this object.
     */
    fun getDriverInfoService(): com.didi.sdk.business.api.DriverInfoService =
        com.didi.sdk.business.api.DriverInfoService.getInstance()
}
