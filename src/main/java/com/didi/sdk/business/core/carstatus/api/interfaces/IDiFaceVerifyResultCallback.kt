/*
 * Callback interface that reports whether face verification succeeded.
 */
package com.didi.sdk.business.core.carstatus.api.interfaces

/**
 * 人脸识别结果回调
 */
interface IDiFaceVerifyResultCallback {

    fun onResult(success: Boolean)
}
