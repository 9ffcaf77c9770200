/*
 * Serializes a ReportMsg to JSON, Base64-encodes it under a single "param" key and posts it
 * asynchronously through a shared Retrofit service. The outcome, success or failure, is only
 * logged under the caller's tag and is never returned.
 */
package com.didi.sdk.business.core.safety.collect.core.upload

import android.util.Base64
import com.didi.sdk.business.api.SafetyLog
import com.didi.sdk.business.core.safety.collect.model.ReportMsg
import com.didi.sdk.business.core.safety.net.ApiResult
import com.didi.sdk.business.core.safety.net.AppService
import com.didi.sdk.business.core.safety.net.RetrofitWrapperNode
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Description : 上报
 */
object UploadDeviceMsgManager {
    /**
     * Created once, when the object is first used, and shared by every upload call.
     */
    private val mApiService
            = RetrofitWrapperNode.getInstance().createRabit(AppService::class.java)

    fun upload(tag: String, reportMsg: ReportMsg) {

        val jsonObj = Gson().toJson(reportMsg)
        // NO_WRAP keeps the Base64 text on one line, so the JSON body carries no embedded
        // newlines.
        val params = mapOf("param" to Base64.encodeToString(jsonObj.toByteArray(), Base64.NO_WRAP))

        val body = RequestBody.create(MediaType.parse("application/json"), Gson().toJson(params))
        mApiService.uploadDeviceReportMsg(body).enqueue(object: Callback<ApiResult<Void>> {
            override fun onResponse(call: Call<ApiResult<Void>>, response: Response<ApiResult<Void>>) {

                // Success needs both a parsed body and errno 0. An HTTP error or a null body goes
                // to the fail branch, which then logs null fields.
                if (response.body() != null && response.body()!!.errno == 0) {
                    SafetyLog.getInstance().info("SafetyCollect", "$tag, upload success")
                } else {
                    SafetyLog.getInstance().info("SafetyCollect",
                            "$tag, upload fail, errno=${response.body()?.errno}" +
                                    ", errmsg=${response.body()?.errmsg}")
                }
            }

            override fun onFailure(call: Call<ApiResult<Void>>, t: Throwable) {
                SafetyLog.getInstance().info("SafetyCollect", "$tag, upload fail, ${t.message}")
            }

        })
    }

}
