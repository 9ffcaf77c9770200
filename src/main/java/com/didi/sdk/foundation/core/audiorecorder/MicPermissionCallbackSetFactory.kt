/*
 * Returns a new concurrent set of microphone permission callbacks on each call.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object MicPermissionCallbackSetFactory : () -> MutableSet<MicPermissionCheckCallback> {

    override fun invoke(): MutableSet<MicPermissionCheckCallback> {
        return  newMicPermissionCallbackSet()
    }

    /**
     * Adding the same callback twice keeps one entry, so it is notified once per iteration.
     */
    private fun newMicPermissionCallbackSet() = Collections.newSetFromMap(ConcurrentHashMap<MicPermissionCheckCallback, Boolean>())
}
