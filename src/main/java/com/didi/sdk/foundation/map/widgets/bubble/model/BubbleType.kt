/*
 * Limits annotated Int fields, functions and parameters to the two bubble type constants, checked
 * by lint at source level only.
 */
package com.didi.sdk.foundation.map.widgets.bubble.model

import androidx.annotation.IntDef

@IntDef(BubbleType.TYPE_FIRST, BubbleType.TYPE_SECOND)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class BubbleType  {
    companion object {
        const val TYPE_FIRST = 0x01
        /**
         * This shares value 2 with BubblePriority.LEVEL_LOW, so only the annotations tell type
         * from priority apart.
         */
        const val TYPE_SECOND = 0x02
    }
}
