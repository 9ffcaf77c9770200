/*
 * Wraps WebService as a no-argument function; invoke delegates to getWebService, which calls
 * getInstance each time.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.WebService

internal object WebServiceLookup : () -> WebService {
    override fun invoke(): WebService = getWebService()
    fun getWebService(): WebService = com.didi.sdk.business.api.WebService.getInstance()
}
