/*
 * Merges the caller's parameters with the extra upload parameters of the push state's callback.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.push.PushServiceManager

/** Parameters of the push module's requests: the given ones and the push config's extra ones. */
object PushRequestParams {

    @JvmStatic
    fun build(params: Map<String, Any?>): Map<String, Any?> {
        val extra = PushServiceManager.getInstance().state?.callback?.getExtraPushUploadParams()
        // The input is copied and left unchanged; extras are put last, so on a shared key the
        // extra value wins.
        return LinkedHashMap(params).apply { extra?.let { putAll(it) } }
    }
}
