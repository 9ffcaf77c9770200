/*
 * Hands HybridInit a config object that supplies the mode-setting and online services on request.
 */
package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig

/**
 * 混合框架统一初始化入口
 */
class HybridInitHelper private constructor() {

    companion object {

        /**
         * 使用默认配置初始化混合框架，两个服务在首次获取时才创建（lazy）
         */
        @JvmStatic
        fun init() {
            // Each init call builds a fresh config, with its own service instances.
            val config = object : WebServiceInitConfig {

                // Kotlin's default lazy is synchronized, so concurrent getter calls still share
                // one instance per config.
                private val _modeSettings by lazy { BizModeSettingService() }

                private val _onlineService by lazy { BizOnlineService() }

                override fun getModeSettingService(): BizModeSettingService = _modeSettings

                override fun getOnlineService(): BizOnlineService = _onlineService
            }
            HybridInit.init(config)
        }
    }
}
