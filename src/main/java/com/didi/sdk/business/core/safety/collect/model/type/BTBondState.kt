/*
 * Groups integer Bluetooth bond-state codes under a source-only annotation, so marked functions,
 * parameters and fields document which values they expect; BONDING is 2 and BONDED is 1.
 */
package com.didi.sdk.business.core.safety.collect.model.type

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Description : 蓝牙绑定状态
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class BTBondState {
    companion object {
        const val UN_BONDED = 0
        const val BONDING = 2
        const val BONDED = 1
    }
}
