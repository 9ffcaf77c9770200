/*
 * ItemData pairs a row type with its payload; each BaseViewHolder subclass fills its row from one
 * entry through bind, which also gets the row's position.
 */
package com.didi.sdk.business.core.sfc.selectcity.view.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the city list, bound to one [ItemData]. */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(itemData: ItemData?, position: Int)
}

/** One entry of the city list: its row type and what the row shows. */
class ItemData(val type: Int, val data: Any?)
