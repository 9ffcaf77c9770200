/*
 * Returns a new, empty concurrent set of upload listeners on each call.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object UploadListenerSetFactory : () -> MutableSet<AudioRecordUploadListener> {

    override fun invoke(): MutableSet<AudioRecordUploadListener> {
        return  newUploadListenerSet()
    }

    /**
     * Equal listeners are kept once, and iteration is weakly consistent under concurrent changes.
     */
    private fun newUploadListenerSet() = Collections.newSetFromMap(ConcurrentHashMap<AudioRecordUploadListener, Boolean>())
}
