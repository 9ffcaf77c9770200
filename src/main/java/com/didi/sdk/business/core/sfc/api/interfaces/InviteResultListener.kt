/*
 * Callbacks for an invite's success or failure; both default to no-ops.
 */
package com.didi.sdk.business.core.sfc.api.interfaces

interface InviteResultListener {
    fun onInviteFinish() {}
    fun onInviteError() {}
}
