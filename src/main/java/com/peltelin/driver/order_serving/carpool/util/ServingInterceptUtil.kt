/*
 * Starts a serving intercept from an InterceptModel by wrapping it in an InterceptParam and
 * handing that to CarStatusApi. The param carries a face-verify result callback. When the result
 * is a success, the callback tells the OrderCache singleton to continue serving. When it fails,
 * the callback finishes the Activity passed in, which closes the caller's screen.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.app.Activity

import com.didi.sdk.business.api.Logger
import com.didi.sdk.business.core.carstatus.api.CarStatusApi
import com.didi.sdk.business.core.carstatus.api.interfaces.IDiFaceVerifyResultCallback
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.business.core.carstatus.api.model.InterceptParam
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

class ServingInterceptUtil {
    companion object{

        const val TAG = "ServingInterceptUtil =>"

        fun doIntercept(context: Activity, model: InterceptModel?) {
            // A null model means there is nothing to intercept, so no param is built and the
            // callback never fires.
            if (model == null) {
                return
            }
            val type = model.type
            Logger.getInstance().info(TAG, "enter serving intercept, type = $type")

            val builder = InterceptParam.Builder()
            builder.setCallback(object : IDiFaceVerifyResultCallback{
                override fun onResult(success: Boolean) {
                    Logger.getInstance().info(TAG, "serving intercept-face result：$success")

                    if (success) {
                        OrderCache.getInstance().continueServing()
                    } else {
                        context.finish()
                    }
                }

            })
            val interceptParam = builder.build(model)
            CarStatusApi.getInstance().intercept(interceptParam)
        }
    }
}
