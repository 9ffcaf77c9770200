/*
 * Source-only annotation marking parameters, fields and functions whose integer must be one of the
 * event codes in its companion.
 */
package com.peltelin.driver.order_serving.serving.model

@MustBeDocumented
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
)
@Retention(AnnotationRetention.SOURCE)
annotation class SerialEventType {
    companion object {
        const val SERIAL_GRAB_FAIL = 1             //抢单失败
        const val SERIAL_PULLING_FINISH = 2     //抢单结束
        const val SERIVING = 3             //服务中
    }
}
