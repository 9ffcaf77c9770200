/*
 * Returns a fresh, empty set of travel-serving state listeners on each call. The set is backed by
 * a ConcurrentHashMap, so one thread can add listeners while another iterates.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object TravelServingListenerSetFactory : ()-> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> {

    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> {
        return newTravelServingListenerSet()
    }

    /**
     * A duplicate listener is stored only once.
     */
    private fun newTravelServingListenerSet() = Collections.newSetFromMap(ConcurrentHashMap<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener, Boolean>())
}
