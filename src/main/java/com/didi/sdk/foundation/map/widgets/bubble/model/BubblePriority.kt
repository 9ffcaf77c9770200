/*
 * Limits annotated Int fields, functions and parameters to the two bubble priority constants,
 * checked by lint at source level only.
 */
package com.didi.sdk.foundation.map.widgets.bubble.model

import androidx.annotation.IntDef

@IntDef(BubblePriority.LEVEL_LOW, BubblePriority.LEVEL_HIGH)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class BubblePriority {
    companion object {
        /**
         * Only these two values satisfy the IntDef; a new level needs a constant here and an entry
         * above.
         */
        const val LEVEL_LOW = 0x02
        const val LEVEL_HIGH = 0x03
    }

}
