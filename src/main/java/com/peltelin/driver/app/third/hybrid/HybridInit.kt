/*
 * Holds the hybrid framework's configuration, which is null until init. Only init can set it, and
 * a later call replaces it.
 */
package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig

/**
 * Keeps the configuration the hybrid (web) framework reads its services from.
 */
object HybridInit {

    @JvmStatic
    var config: WebServiceInitConfig? = null
        private set

    @JvmStatic
    fun init(config: WebServiceInitConfig) {
        this.config = config
    }
}
