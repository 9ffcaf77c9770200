/*
 * The lookup's fallback plugin: registered under the default alias, it keeps every logging-only
 * default method.
 */
package com.didichuxing.bigdata.dp.locsdk.common

import com.didichuxing.foundation.spi.annotation.ServiceProvider

@ServiceProvider(
    alias = DLocationPlugin.ALIAS_DEFAULT,
    interfaceClass = DLocationPlugin::class
)
class DefaultDLocationPlugin : DLocationPlugin
