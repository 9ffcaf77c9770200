/*
 * Names the two report kinds, Bluetooth as 1 and Wi-Fi as 2, under an annotation kept only in
 * source, for tagging functions, parameters and fields that carry them.
 */
package com.didi.sdk.business.core.safety.collect.model.type

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * @Description : 上报类型
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class CollectType {
    companion object {
        const val BLUETOOTH = 1
        const val WIFI = 2
    }
}
