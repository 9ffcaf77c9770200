/*
 * Adapts one home-list row to a HomePlatformRulesView. build creates the view from the parent's
 * context and wraps it, and bind later passes the row's ServInfo to that view. Rows of another
 * type or payload throw only in debug builds.
 */
package com.didi.sdk.business.core.home.component.viewholder.protocol

import android.view.View
import android.view.ViewGroup

import com.didi.sdk.business.api.DebugConfig
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.widgets.protocol.HomePlatformRulesView
import com.didi.sdk.business.core.home.model.HomePageInfo
import com.didi.sdk.business.core.home.HHHomeListAdapter

class HomePlatformRulesViewHolder constructor(itemView: View) : HHHomeListAdapter.AbsViewHolder(itemView) {

    /**
     * The cast fails unless the holder is built through build or given this view type.
     */
    private val _view: HomePlatformRulesView = itemView as HomePlatformRulesView

    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {

        if (itemData.getType() == HomeItemViewType.ItemViewType.TYPE_PLATFORM_RULES
            && itemData.getData() is HomePageInfo.ServInfo) {
            _view.bind(itemData.getData() as HomePageInfo.ServInfo)
        } else if (DebugConfig.getInstance().isDebug) {
            throw IllegalStateException("The type(${itemData.getType()}) mismatch, expect type is " +
                HomeItemViewType.ItemViewType.TYPE_PLATFORM_RULES)
        }
    }

    companion object {

        fun build(root: ViewGroup): HomePlatformRulesViewHolder {
            val context = root.context
            return HomePlatformRulesViewHolder(HomePlatformRulesView(context))
        }
    }

}
