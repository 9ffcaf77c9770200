/*
 * Exposes LocationService as a no-argument function object.
 */
package com.didi.sdk.foundation.push

internal object LocationServiceLookup : () -> com.didi.sdk.business.api.LocationService {
    override fun invoke(): com.didi.sdk.business.api.LocationService = getLocationService()

    /**
     * Both invoke and direct callers end here, fetching through getInstance on every call.
     */
    fun getLocationService(): com.didi.sdk.business.api.LocationService =
        com.didi.sdk.business.api.LocationService.getInstance()
}
