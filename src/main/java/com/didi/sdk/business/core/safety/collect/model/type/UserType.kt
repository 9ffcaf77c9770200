/*
 * Marks parameters, fields or functions that hold one of the two integer side codes below.
 */
package com.didi.sdk.business.core.safety.collect.model.type

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * SOURCE retention drops the annotation after compiling, so it cannot be checked at run time.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class UserType {
    companion object {
        /**
         * 乘客端
         */
        const val PSG = 1

        /**
         * 司机端
         */
        const val DRIVER = 2
    }
}
