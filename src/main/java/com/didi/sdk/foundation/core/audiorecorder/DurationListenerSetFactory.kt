/*
 * Builds a new, empty set of duration listeners on every call, and can be used wherever a
 * zero-argument set factory is expected.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object DurationListenerSetFactory : () -> MutableSet<AudioRecordDurationListener> {

    override fun invoke(): MutableSet<AudioRecordDurationListener> {
        return newDurationListenerSet()
    }

    /**
     * A null listener is rejected with a NullPointerException.
     */
    private fun newDurationListenerSet() = Collections.newSetFromMap(ConcurrentHashMap<AudioRecordDurationListener, Boolean>())
}
