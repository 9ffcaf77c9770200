/*
 * Wraps ActivityService as a no-argument function; each invoke calls ActivityService.getInstance()
 * and nothing is cached here.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ActivityService

internal object ActivityServiceLookup : () -> com.didi.sdk.business.api.ActivityService {
    override fun invoke(): com.didi.sdk.business.api.ActivityService =
        ActivityService.getInstance()
}
