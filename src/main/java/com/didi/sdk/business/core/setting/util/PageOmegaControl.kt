/*
 * Persists a page Omega flag: the value is read once when the object loads, and toggle callbacks
 * only rewrite storage, so changes apply on a later load.
 */
package com.didi.sdk.business.core.setting.util

import com.didi.sdk.business.api.KVStorageManager
import com.didi.sdk.business.api.ToggleRegistry
import com.didichuxing.apollo.sdk.ApolloToggle

/**
 * 页面Omega控制开关：启动时读取本地缓存的值，Apollo开关回调时更新缓存（下次启动生效）
 */
object PageOmegaControl {

    private const val PAGE_OMEGA_KEY = "PAGE_OMEGA_CONTROL";

    private val storage = KVStorageManager.getProvider()
        .getStorage("page_omega_control");

    /**
     * Initialized before the init block registers, so later callbacks never change it; false if
     * nothing is stored.
     */
    private val pageOmegaControlEnabled = storage.getBoolean(PAGE_OMEGA_KEY,false);

    init {
        ToggleRegistry.getInstance().register("hhdriver_page_omega_control") { toggle ->
            saveToggleState(toggle)
        }
    }

    private fun saveToggleState(toggle: ApolloToggle?) {
        // A null toggle stores false.
        if(toggle != null && toggle.isEnabled()){
            storage.putBoolean(PAGE_OMEGA_KEY, true)
        }else{
            storage.putBoolean(PAGE_OMEGA_KEY, false)
        }
    }

    public fun getPageOmegaControl(): Boolean{
        return pageOmegaControlEnabled
    }

}
