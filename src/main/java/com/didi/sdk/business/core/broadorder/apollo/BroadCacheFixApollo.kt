/*
 * Reads three on/off switches for cache clearing and checking from the
 * "kfdriver_broadorder_cache_fix" toggle, once when the object is first touched and again on each
 * toggle update. Each switch is kept as the raw int and reads true only when it equals 1. After
 * every refresh, each registered listener is told the current location-report switch value,
 * whether or not it changed. A listener registered later hears nothing until the next refresh.
 */
package com.didi.sdk.business.core.broadorder.apollo

import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.ToggleRegistry
import com.didichuxing.apollo.sdk.IToggle
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object BroadCacheFixApollo {

    private const val TAG = "BroadCacheFixApollo"

    private var allowClearWhenGlobalPushResult = 0
    private var allowClearWhenMemoryExpired = 0
    private var allowCheckWhenLocationReport = 0
    /**
     * The set is backed by a ConcurrentHashMap, so registration can happen during a refresh, and
     * adding the same listener twice keeps one entry.
     */
    private val mToggleChangeListeners = Collections.newSetFromMap(ConcurrentHashMap<IToggleChangeListener,Boolean>())

    init {
        val toggle = ToggleRegistry.getInstance().register("kfdriver_broadorder_cache_fix", ::onToggleUpdate)
        refreshConfig(toggle as IToggle)
    }

    private fun onToggleUpdate(toggle: IToggle) {
        refreshConfig(toggle)
    }

    @JvmStatic
    fun allowClearWhenGlobalPushResult() : Boolean {
        // Any value other than 1, including the default 0, reads as off.
        return allowClearWhenGlobalPushResult == 1
    }

    @JvmStatic
    fun allowClearWhenMemoryExpired() : Boolean {
        return allowClearWhenMemoryExpired == 1
    }

    @JvmStatic
    fun allowCheckWhenLocationReport() : Boolean {
        return allowCheckWhenLocationReport == 1
    }

    @JvmStatic
    fun registerToggleChangeListener(listener: IToggleChangeListener) {
        mToggleChangeListeners.add(listener)
    }

    @JvmStatic
    fun unregisterToggleChangeListener(listener: IToggleChangeListener) {
        mToggleChangeListeners.remove(listener)
    }

    private fun refreshConfig(toggle: IToggle) {
        allowClearWhenGlobalPushResult = toggle.getConfig().getInt("allow_clear_when_global_push_result", 0)
        allowClearWhenMemoryExpired = toggle.getConfig().getInt("allow_clear_when_memory_expired", 0)
        allowCheckWhenLocationReport = toggle.getConfig().getInt("allow_check_when_location_report", 0)
        // Loops over a copy, so a listener may register or unregister from inside its callback.
        mToggleChangeListeners.toList().forEach {
            it.onLocationReportChanged(allowCheckWhenLocationReport())
        }
        BusinessLog.getInstance().log(TAG, "kfdriver_broadorder_cache_fix: allow_clear_when_global_push_result=${allowClearWhenGlobalPushResult}, allow_clear_when_memory_expired=${allowClearWhenMemoryExpired}, allow_check_when_location_report=${allowCheckWhenLocationReport}")
    }

    interface IToggleChangeListener {
        fun onLocationReportChanged(allow: Boolean)
    }
}
