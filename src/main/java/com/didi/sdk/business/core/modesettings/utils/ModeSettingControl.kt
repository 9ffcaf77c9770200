/*
 * Keeps a mode-setting flag in key-value storage: a registered toggle callback writes it, while
 * getModeSettingControl returns the value read when the object first loaded.
 */
package com.didi.sdk.business.core.modesettings.utils

import com.didi.sdk.business.api.KVStorageManager
import com.didi.sdk.business.api.ToggleRegistry
import com.didichuxing.apollo.sdk.ApolloToggle

object ModeSettingControl {

    private const val CONTROL_KEY = "MODE_SETTING_CONTROL"
    private val storage = KVStorageManager.getInstance().getStorage("mode_setting_control")
    // Read once when the object loads; a toggle change only takes effect after the next load.
    private val modeSettingControl = storage.getBoolean(CONTROL_KEY, false)

    init {
        ToggleRegistry.getInstance().registerToggle("hhdriver_mode_setting_control") {
            applyToggle(it)
        }
    }

    private fun applyToggle(toggle: ApolloToggle?) {
        // A null toggle counts as disabled, so false is stored.
        if (toggle?.isEnabled == true) {
            storage.putBoolean(CONTROL_KEY, true)
        } else {
            storage.putBoolean(CONTROL_KEY, false)
        }
    }

    /**
     * Yields false if nothing was stored under the key before the object loaded.
     */
    fun getModeSettingControl(): Boolean {
        return modeSettingControl
    }
}
