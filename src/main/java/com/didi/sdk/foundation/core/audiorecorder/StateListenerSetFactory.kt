/*
 * Creates a new concurrent set of recording state listeners on every call, so callers never share
 * one.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object StateListenerSetFactory : () -> MutableSet<AudioRecordStateListener> {

    override fun invoke(): MutableSet<AudioRecordStateListener> {
        return newStateListenerSet()
    }

    /**
     * A null entry throws a NullPointerException.
     */
    private fun newStateListenerSet() = Collections.newSetFromMap(ConcurrentHashMap<AudioRecordStateListener, Boolean>())
}
