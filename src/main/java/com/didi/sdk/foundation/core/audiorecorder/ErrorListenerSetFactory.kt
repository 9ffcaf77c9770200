/*
 * Returns a fresh, thread-safe set of error listeners on each call, so no instance is shared
 * between callers.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object ErrorListenerSetFactory : () -> MutableSet<AudioRecordErrorListener> {

    override fun invoke(): MutableSet<AudioRecordErrorListener> {
        return newErrorListenerSet()
    }

    /**
     * If another thread removes a listener during iteration, no ConcurrentModificationException is
     * thrown.
     */
    private fun newErrorListenerSet() = Collections.newSetFromMap(ConcurrentHashMap<AudioRecordErrorListener, Boolean>())
}
