/*
 * Declares the four int card view types, 0 to 3, and an IntDef annotation so lint flags other ints
 * where it is applied.
 */
package com.didi.sdk.business.core.msg.api.config

import androidx.annotation.IntDef

/**
 * @Description 卡片类型定义
 */
@IntDef(CardViewType.HOLDER_TYPE_BROADCAST, CardViewType.HOLDER_TYPE_PIC, CardViewType.HOLDER_TYPE_TEXT,CardViewType.HOLDER_TYPE_SERVICE_NOTICE)
annotation class CardViewType {
    /**
     * The constants sit in the companion so the IntDef above can name them.
     */
    companion object {
        //房源弹框卡片
        const val HOLDER_TYPE_BROADCAST = 0
        //床位图卡片
        const val HOLDER_TYPE_PIC = 1
        //普通文本提示卡片
        const val HOLDER_TYPE_TEXT = 2
        //服务通知
        const val HOLDER_TYPE_SERVICE_NOTICE = 3
    }
}
