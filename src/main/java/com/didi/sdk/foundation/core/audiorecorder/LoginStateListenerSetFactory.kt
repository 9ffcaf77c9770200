/*
 * Creates a new, empty set of login-state change listeners each time it is called, so each owner
 * adds and removes listeners on its own instance.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object LoginStateListenerSetFactory : () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> {

    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> {
        return newLoginStateListenerSet()
    }

    /**
     * Duplicates collapse by equals and hashCode, and a null listener throws.
     */
    private fun newLoginStateListenerSet() = Collections.newSetFromMap(ConcurrentHashMap<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener, Boolean>())
}
