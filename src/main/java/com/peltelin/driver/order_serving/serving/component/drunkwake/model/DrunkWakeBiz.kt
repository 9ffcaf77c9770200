/*
 * Fetches drunk-reminder info for one order: a static helper posts the order id to the server's
 * dDrunkReminder API and hands the DrunkWakeInfo response to the caller's callback.
 */
package com.peltelin.driver.order_serving.serving.component.drunkwake.model

import com.didi.sdk.business.api.HostProvider
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.ExecutorUtils

class DrunkWakeBiz {

    companion object {

        fun requestDrunkWakeInfo(orderId: String, callback: NetRequestCallback<DrunkWakeInfo>) {
            // Building and sending happen inside the executor task, so this method returns at once
            // and the server host is read only when the task runs.
            ExecutorUtils.execute {
                NetClient.getInstance().request(NetRequest.Builder()
                        .host(HostProvider.getInstance().getServerHost())
                        .api("dDrunkReminder")
                        .method(NetRequestType.POST)
                        .param("order_id", orderId)
                        .build(), callback)
            }
        }

    }
}
