/*
 * Base class for the hot-map panel's rows. Subclasses fill their views in bind and share two
 * helpers, one to open a guide link and one to show label chips.
 */
package com.didi.sdk.business.core.hotmap.adapter

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import com.didi.sdk.tools.widgets.KfTextView

/** A row of the hot-map panel's list. */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: KFPanelInfo.IMultiItemType)

    /** Opens the guide page at [url]. */
    protected fun openGuide(url: String, view: View) {
        // Opens the URL with whatever app handles ACTION_VIEW; if no app does, startActivity
        // throws ActivityNotFoundException.
        view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Shows one label per text; none hides the container. */
    protected fun setLabels(container: LinearLayout, labels: List<String>?) {
        // Clearing first keeps a recycled row from showing the previous item's labels.
        container.removeAllViews()
        labels?.forEach { label ->
            container.addView(KfTextView(container.context).apply {
                text = label
                setBackgroundResource(R.drawable.hh_hotmap_bg_label)
            })
        }
        container.visibility = if (container.childCount == 0) View.GONE else View.VISIBLE
    }
}
