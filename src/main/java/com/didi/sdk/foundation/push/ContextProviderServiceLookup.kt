/*
 * Exposes ContextProviderService as a no-argument function object.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ContextProviderService

internal object ContextProviderServiceLookup : () -> ContextProviderService {
    override fun invoke(): ContextProviderService = getContextProviderService()

    /**
     * invoke delegates here; nothing is stored, so every call reaches getInstance again.
     */
    fun getContextProviderService(): ContextProviderService =
        ContextProviderService.getInstance()
}
