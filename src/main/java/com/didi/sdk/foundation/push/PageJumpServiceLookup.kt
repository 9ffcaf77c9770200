/*
 * Wraps PageJumpService as a no-argument function; invoke and the getter both call getInstance
 * each time.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.PageJumpService

internal object PageJumpServiceLookup : () -> PageJumpService {
    override fun invoke(): PageJumpService = getPageJumpService()

    fun getPageJumpService(): PageJumpService =
        PageJumpService.getInstance()
}
