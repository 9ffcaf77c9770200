/*
 * Builds a sign-agreement request from a scene, a document id and common parameters, and hands it
 * to the shared request manager; the response reaches the caller only through the supplied
 * callback.
 */
package com.peltelin.driver.app.providerdelegate.api

import com.didi.sdk.business.api.CommonParamsProvider
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import kotlinx.coroutines.j
import kotlinx.coroutines.withContext

object SignAgreementBiz {

    @JvmStatic
    suspend fun requestSignAgreement(scene: String,
                                     docId: String,
                                     callback: NetRequestCallback<BaseNetResponse>) {
        // Both building and dispatch run inside the coroutine context returned by
        // j.twohundredsixtytwouazvquxmf(), and nothing is returned to the caller.
        withContext(j.twohundredsixtytwouazvquxmf()) {
            val param = NetRequest.Builder()
                .setPath("dSignAgreement/index")
                .addParam("scene", scene)
                .addParam("doc_id", docId)
                .addParams(CommonParamsProvider.getInstance().getCommonParams())
                .build()
            NetRequestManager.getInstance().request(param, callback)
        }
    }
}
