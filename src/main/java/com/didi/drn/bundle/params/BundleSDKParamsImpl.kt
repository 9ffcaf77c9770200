/*
 * Adapts a BundleManagementModuleConfig to IBundleSDKParams, reading app version, access key id,
 * city id, extra params and token from the config on each call. The interface version and RN
 * version are fixed strings, not taken from the config.
 */
package com.didi.drn.bundle.params

import com.didi.drn.core.BundleManagementModuleConfig
import com.draberio.bundle.manager.IBundleSDKParams

internal class BundleSDKParamsImpl(
    val config: BundleManagementModuleConfig,
) : IBundleSDKParams {

    override fun getAppVersion(): String = config.appVersion

    override fun getAccessKeyId(): Int = config.accessKeyId

    override fun getCityId(): Int = config.cityId

    override fun getExtraParams(): MutableMap<String, Any?> = config.extraParams

    override fun getInterfaceVersion(): String = "0.7403.303"

    override fun getRNVersion(): String = "1.0.0"

    override fun getToken(): String = config.token
}
