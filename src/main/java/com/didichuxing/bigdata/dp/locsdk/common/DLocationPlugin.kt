/*
 * Defines a location-source plugin whose lifecycle and listener calls, unless overridden, only log
 * the call tagged with the implementing class's ServiceProvider alias. The companion finds a
 * plugin by alias through ServiceLoader and falls back to the default-alias provider when none is
 * found.
 */
package com.didichuxing.bigdata.dp.locsdk.common

import com.didichuxing.bigdata.dp.locsdk.common.log.LocationLogger
import com.didichuxing.foundation.spi.ServiceLoader
import com.didichuxing.foundation.spi.annotation.ServiceProvider

interface DLocationPlugin {

    /**
     * Read from the runtime class's annotation; a class without it yields null, and the logs then
     * print "null" in place of the alias.
     */
    val serviceProvider: ServiceProvider?
        get() = javaClass.getAnnotation(ServiceProvider::class.java)

    /**
     * Each default body only logs, so an implementation overrides just the calls it needs.
     */
    fun destroy() {
        LocationLogger.log("${serviceProvider?.alias} destroy")
    }

    fun start() {
        LocationLogger.log("${serviceProvider?.alias} start")
    }

    fun stop() {
        LocationLogger.log("${serviceProvider?.alias} stop")
    }

    fun reStart() {
        LocationLogger.log("${serviceProvider?.alias} reStart")
    }

    /**
     * The default keeps no reference to the listener and logs only its class name.
     */
    fun setLocationListener(locationListener: DLocationListener) {
        LocationLogger.log("${serviceProvider?.alias} setLocationListener ${locationListener.javaClass.name}")
    }

    fun removeLocationListener(locationListener: DLocationListener) {
        LocationLogger.log("${serviceProvider?.alias} removeLocationListener ${locationListener.javaClass.name}")
    }


    companion object {
        const val ALIAS_GPS: String = "alias_gps"
        const val ALIAS_DIDI_RTK: String = "alias_didi_rtk"
        const val ALIAS_NLP: String = "alias_nlp"
        const val ALIAS_DEFAULT: String = "alias_default"
        const val ALIAS_DIDI_WIFI: String = "alias_didi_wifi"
        const val ALIAS_DIDI_FLP: String = "alias_didi_flp"
        const val ALIAS_DIDI_BD: String = "alias_didi_bd"
        const val ALIAS_DIDI_VDR: String = "alias_didi_vdr"

        @Alias(
                ALIAS_DEFAULT,
            ALIAS_GPS,
            ALIAS_NLP,
            ALIAS_DIDI_VDR,
            ALIAS_DIDI_FLP,
            ALIAS_DIDI_RTK,
            ALIAS_DIDI_BD,
            ALIAS_DIDI_WIFI
        )
        /**
         * If neither the requested alias nor the default alias resolves, the cast of null to the
         * non-null return type throws.
         */
        fun getDLocationPlugin(alias:String): DLocationPlugin {
            var load = ServiceLoader.load(DLocationPlugin::class.java, alias).get()
            // 找不到该别名的插件时使用默认插件
            if (load == null) {
                load = ServiceLoader.load(DLocationPlugin::class.java, ALIAS_DEFAULT).get()
            }
            return load as DLocationPlugin
        }

        @Retention(AnnotationRetention.RUNTIME)
        annotation class Alias(vararg val values: String)
    }
}
