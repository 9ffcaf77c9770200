/*
 * Declares a controller that takes a nullable OnDialogListener for button clicks, each click
 * carrying a type code and a Bundle, and reports whether interception is active.
 */
package com.didi.sdk.business.core.carstatus.api.boom

import android.os.Bundle

/**
 * 爆款单拦截界面业务
 */
interface IOrderBoomInterceptBizController {
    // 日历订单通知信息
    companion object{
        const val BUNDLE_KEY_CALENDAR_NOTICE_INFO = "BUNDLE_KEY_CALENDAR_NOTICE_INFO"
    }

   interface OnDialogListener{
       fun onButtonClick(type: Int, bundle: Bundle)
   }

    fun proxyInterceptDialogListener(listener: OnDialogListener?)

    fun isIntercepted(): Boolean

}
