/*
 * Declares the report upload call. The body is posted as given, and the reply has no data, only
 * errno and errmsg.
 */
package com.didi.sdk.business.core.safety.net

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The safety server's API. */
interface AppService {

    @POST("driver/safety/device/report")
    fun uploadDeviceReportMsg(@Body body: RequestBody): Call<ApiResult<Void>>
}
