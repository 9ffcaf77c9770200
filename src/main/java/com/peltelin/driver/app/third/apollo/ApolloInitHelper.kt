/*
 * Sets up the toggle registry with a fixed base URL and namespace and keeps it in step with driver
 * login. init first registers this object as a login listener, then builds a config whose params
 * provider gathers device, driver and app fields. Each later login change calls refresh on the
 * registry.
 */
package com.peltelin.driver.app.third.apollo

import android.app.Application
import com.didi.sdk.business.api.DebugConfig
import com.didi.sdk.business.api.DeviceInfo
import com.didi.sdk.business.api.DriverInfoManager
import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.business.api.ToggleConfig
import com.didi.sdk.business.api.ToggleRegistry

object ApolloInitHelper : DriverInfoServiceProvider.LoginStateChangedListener {
    private const val BASE_URL = "https://toggle.example/"
    private const val NAMESPACE = "gulf_driver"

    @JvmStatic
    fun init(app: Application) {
        DriverInfoManager.getInstance().addListener(this)
        ToggleRegistry.getInstance().init(
            ToggleConfig.Builder().setApplication(app)
                .setBaseUrl(BASE_URL)
                .setNamespace(NAMESPACE)
                .setParamsProvider {
                    // linkedMapOf keeps insertion order. The body runs on each call of the
                    // provider, so the values are read fresh each time rather than fixed at init.
                    linkedMapOf<String, Any?>().apply {
                        put("model", DeviceInfo.getInstance().model)
                        // A null car level or registered city becomes an empty string; the other
                        // values go in as returned.
                        put("car_level", DriverInfoManager.getInstance().carLevel ?: "")
                        put(
                            "registered_city",
                            DriverInfoManager.getInstance().registeredCity ?: ""
                        )
                        put("app_id", DebugConfig.getInstance().appId)
                        put("company_id", DebugConfig.getInstance().companyId)
                        put("package_name", DebugConfig.getInstance().packageName)
                        put("pid", DriverInfoManager.getInstance().pid)
                    }
                }
                .build()
        )
    }

    /**
     * Refreshes whatever the value of isLogin.
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        ToggleRegistry.getInstance().refresh()
    }
}
