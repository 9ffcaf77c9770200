/*
 * Holds an on/off flag for web optimisation, kept in key-value storage and fed by a remote toggle.
 * When the object is first used, the flag is read from storage and a listener is registered. Each
 * toggle update then writes the new state back to storage.
 */
package com.didi.sdk.foundation.hybrid.utils

import com.didi.sdk.business.api.KVStorageManager
import com.didi.sdk.business.api.ToggleRegistry
import com.didichuxing.apollo.sdk.ApolloToggle

object WebOptApollo {
    private const val WEB_OPT_OPEN = "WEB_OPT_OPEN"
    private val mWebOptStorage = KVStorageManager.getInstance().getStorage("web_opt_control")

    // Read once at initialisation; toggle updates only change the stored value.
    private val mWebOptOpen = mWebOptStorage.getBoolean(WEB_OPT_OPEN, false)

    /**
     * Property initialisers run before this block, so the flag is already read before any listener
     * can change storage.
     */
    init {
        ToggleRegistry.getInstance().register("hhdriver_web_opt_control", object : ToggleRegistry.ToggleListener {
            override fun onToggle(toggle: ApolloToggle?) {
                updateWebOptOpen(toggle)
            }
        })
    }

    /**
     * A null toggle counts as off, so false is stored unless the toggle exists and is on.
     */
    private fun updateWebOptOpen(toggle: ApolloToggle?) {
        if (toggle != null && toggle.isOn()) {
            mWebOptStorage.putBoolean(WEB_OPT_OPEN, true)
        } else {
            mWebOptStorage.putBoolean(WEB_OPT_OPEN, false)
        }
    }

    fun getWebControl(): Boolean {
        return mWebOptOpen
    }
}
