/*
 * Declares the base class for the home list's rows; each row subclass fills its views in bind from
 * an ItemData and its adapter position.
 */
package com.didi.sdk.business.core.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.api.HomeItemViewType

/** The home page's list. */
class HHHomeListAdapter {

    /** A row of the home list, bound to one item. */
    abstract class AbsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(itemData: HomeItemViewType.ItemData, position: Int)
    }
}
