package com.didi.sdk.business.core.msg.api.config

import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.model.UnReadMsgCountChangedMsg

/**
 * @Description: 使用方需要实现此接口，返回Holder
 */
interface ICardFactory {

    /**
     * 返回卡片view ，费用用方进行数据刷新
     * @param parent     parent
     * @param viewType   viewType
     * @param callBack   callBack
     */
    fun createCard(parent: ViewGroup, @CardViewType viewType: Int, callBack: ViewHolderCallBack): Holder?

    interface ViewHolderCallBack {

        // Handed to createCard with each card, giving the card a way to report an
        // UnReadMsgCountChangedMsg back to its caller.
        fun updateMsgCount(msgCount: UnReadMsgCountChangedMsg)
    }
}
