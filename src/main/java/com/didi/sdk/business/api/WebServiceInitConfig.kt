/*
 * Both services are returned as Any, so callers cast them to the type they expect.
 */
package com.didi.sdk.business.api

/**
 * The services the hybrid (web) framework hands to its pages.
 */
interface WebServiceInitConfig {
    fun getModeSettingService(): Any

    fun getOnlineService(): Any
}
