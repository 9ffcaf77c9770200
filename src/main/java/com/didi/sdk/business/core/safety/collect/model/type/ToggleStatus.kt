/*
 * Defines switch status codes (closed 0, open 1 and unknown 2) in an annotation dropped at compile
 * time that marks functions, parameters and fields carrying such a value.
 */
package com.didi.sdk.business.core.safety.collect.model.type

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Description : 开关状态
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class ToggleStatus {
    companion object {
        const val CLOSE = 0
        const val OPEN = 1
        const val UNKNOWN = 2
    }
}
