/*
 * Gives the push module's server address, reading the system property on every call.
 */
package com.didi.sdk.foundation.push

/** Where the push module's HTTP server is; the system property msggate.server.address overrides it. */
object PushServerConfig {

    private const val MSG_GATE = "msggate.example"

    @JvmStatic
    fun getServerAddress(): String = System.getProperty("msggate.server.address", MSG_GATE)
}
