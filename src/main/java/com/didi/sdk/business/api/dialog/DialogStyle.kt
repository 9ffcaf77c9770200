/*
 * Limits Int parameters, fields and function return values to HH or KF; lint checks this only in
 * source, because the annotation is not retained.
 */
package com.didi.sdk.business.api.dialog

import androidx.annotation.IntDef

@IntDef(DialogStyle.HH, DialogStyle.KF)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class DialogStyle {
    companion object {

        /**
         * 交互样式一
         */
        const val HH = 1

        /**
         * 交互样式二
         */
        const val KF = 2
    }
}
