/*
 * Limits Int toast style values to HH or KF, checked by lint in source only; ToastConfig.Builder
 * uses KF when no style is set.
 */
package com.didi.sdk.business.api.model.toast

import androidx.annotation.IntDef

@IntDef(ToastStyle.HH, ToastStyle.KF)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class ToastStyle {


    companion object {

        /**
         * 样式一
         */
        const val HH = 1

        /**
         * 样式二
         */
        const val KF = 2
    }
}
