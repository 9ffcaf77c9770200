/*
 * Holds the server's backParams string, which is null when the command omits it.
 */
package com.didi.sdk.business.core.safety.collect.model

/** The server's command to collect the device report; backParams go back with the report. */
class CollectCmdMsg {
    var backParams: String? = null
}
