/*
 * Decides, from an InterceptParam's model type, whether an action should take over: showing a tip
 * dialog, starting face verification, opening an interrupt URL or starting privilege verification.
 * handleIntercept resolves the current activity once and routes on the type. It returns true only
 * when an action was launched, and false otherwise so the caller goes on. Face verification is
 * asynchronous, and its outcome flows back through handleFaceResult to the param's
 * faceVerifyCallback.
 */
package com.didi.sdk.business.core.carstatus.common

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.BusinessContext
import com.didi.sdk.business.api.ActivityStackProvider
import com.didi.sdk.business.api.FaceVerifyProvider
import com.didi.sdk.business.api.TipDialogProvider
import com.didi.sdk.business.api.UrlOpener
import com.didi.sdk.business.api.FaceVerify
import com.didi.sdk.business.core.carstatus.api.model.InterceptParam
import com.didi.sdk.foundation.core.audiorecorder.api.PrivilegeVerifier
import com.didi.sdk.tools.utils.ActivityUtils
import com.didi.sdk.tools.utils.StringUtils

/**
 * 拦截处理器
 */
object CommonInterceptProcessor {

    /**
     * 预处理拦截 返回true时由命中的行为接管
     */
    @JvmStatic
    fun handleIntercept(param: InterceptParam?): Boolean {
        // A null param or model means there is nothing to intercept.
        if(param == null) {
            return false
        }
        val model = param.model ?: return false
        // Falls back to the top of the activity stack. The result may be null, so the branches
        // that dereference it with !! check isActivityInvalid first.
        val activity = BusinessContext.getInstance().getCurrentActivity()
                ?: ActivityStackProvider.getInstance().topActivity as Activity?
        when (model.type) {
            1,
            2,
            3 -> {
                //弹出提示框
                if (model.dialogInfo != null && !ActivityUtils.isActivityInvalid(activity)) {
                    model.dialogInfo?.windowStyle = 1
                    TipDialogProvider.getInstance().show(activity!!, model.dialogInfo, param.bizParam)
                    return true
                }
            }
            5 -> {
                val otherData = model.otherData ?: return false
                // Uses faceBizCode only when it is positive, else 80000, and returns true before
                // the verification result arrives.
                FaceVerifyProvider.getInstance().verify(FaceVerify.Request.Builder()
                        .setBizCode(if (otherData.faceBizCode > 0) otherData.faceBizCode else 80000)
                        .setSession(otherData.faceSession)
                        .build()) {
                    handleFaceResult(param, it)
                }
                return true
            }
            4 -> {
                val otherData = model.otherData
                if (StringUtils.isEmpty(otherData?.interruptUrl) || ActivityUtils.isActivityInvalid(activity)) {
                    return false
                }
                UrlOpener.getInstance().open(activity!!, otherData?.interruptUrl ?: "")
                return true
            }
            7 -> {
                if(ActivityUtils.isActivityInvalid(activity)){
                    return false
                }
                PrivilegeVerifier.getInstance().start(if(activity is FragmentActivity) activity else null, null)
                return true
            }
            else -> {
                return false
            }
        }
        // Reached when types 1 to 3 lack dialogInfo or have no valid activity.
        return false
    }

    private fun handleFaceResult(param: InterceptParam, result: FaceVerify.Result) {
        param.faceVerifyCallback?.onResult(result.success)
    }
}
