/*
 * Holds one on/off flag that stays fixed for the life of the process. allow() returns the value
 * read from key-value storage when the object is first used. The init block and the change
 * callback write the current remote toggle state back to the same key, so a new toggle value takes
 * effect only at the next initialization. allowTrack() is separate and reads its own toggle live.
 */
package com.didi.sdk.business.core.broadorder.view.twohundredsixtytwobrfcsqqf

import com.didi.sdk.business.api.KVStorageManager
import com.didi.sdk.business.api.LogManager
import com.didi.sdk.business.api.ToggleRegistry
import com.didichuxing.apollo.sdk.ApolloToggle

object BroadOrderResultApollo {
    private const val TAG = "BroadOrderResultApollo"
    private const val STORAGE_NAME_HH_BROADORDER_RESULT_NOTIFY_PERF = "storage_name_hh_broadorder_result_notify_perf"
    private const val KEY_STORAGE_HH_BROADORDER_RESULT_NOTIFY_PERF = "key_storage_hh_broadorder_result_notify_perf"
    private const val KEY_APOLLO_TOGGLE = "hhdriver_broadorder_result_notify_perf"
    private val resultNotifyPerfStorage =
        KVStorageManager.getInstance().getStorage(STORAGE_NAME_HH_BROADORDER_RESULT_NOTIFY_PERF)
    /**
     * This is read before init runs, so it holds the value saved by an earlier initialization, or
     * false if nothing was stored. It must stay declared after resultNotifyPerfStorage because
     * Kotlin initializes properties in order.
     */
    private var perfEnabled =
        resultNotifyPerfStorage.getBoolean(KEY_STORAGE_HH_BROADORDER_RESULT_NOTIFY_PERF, false)

    init {
        LogManager.getInstance().info(TAG, "本次开关状态=$perfEnabled")
        // The callback persists later toggle changes but never updates perfEnabled.
        val toggle = ToggleRegistry.getInstance().getToggle(KEY_APOLLO_TOGGLE, false) {
            onToggleChanged(it)
        }
        resultNotifyPerfStorage.putBoolean(
            KEY_STORAGE_HH_BROADORDER_RESULT_NOTIFY_PERF,
            toggle.allow()
        )
        LogManager.getInstance().info(TAG, "下次开关状态=${toggle.allow()}")
    }

    private fun onToggleChanged(toggle: ApolloToggle) {
        resultNotifyPerfStorage.putBoolean(
            KEY_STORAGE_HH_BROADORDER_RESULT_NOTIFY_PERF,
            toggle.allow()
        )
        LogManager.getInstance().info(TAG, "下次开关状态=${toggle.allow()}")
    }

    @JvmStatic
    fun allow(): Boolean {
        return perfEnabled
    }

    @JvmStatic
    fun allowTrack(): Boolean {
        // Unlike allow(), this looks up the toggle named with the _track suffix on every call and
        // falls back to false.
        return ToggleRegistry.getInstance()
            .getToggle(KEY_APOLLO_TOGGLE + "_track", false).allow()
    }

}
