/*
 * A ViewGroup that shows one coloured label per tag and places the labels in wrapping rows.
 * setTags rebuilds the children. onMeasure measures each child and records its spot in positions.
 * onLayout places the children from those stored spots, so it relies on onMeasure having run for
 * the same children.
 */
package com.didi.sdk.business.core.carstatus.intercept.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import com.didi.sdk.business.core.carstatus.R
import com.didi.sdk.business.core.carstatus.api.boom.model.TagInfo
import com.didi.sdk.foundation.tools.ToolsUtil

/** Lays its tags out left to right, wrapping to a new row when one is full. */
class TagFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    /**
     * Space in pixels between labels in a row and between rows.
     */
    private val gap = resources.getDimensionPixelSize(R.dimen._6_dp)

    /** Each child's left and top, as onMeasure placed them. */
    private val positions = ArrayList<Int>()

    /** Shows one label per tag; null or empty hides the layout. */
    fun setTags(tags: MutableList<TagInfo>?) {
        // The old labels are removed first, so repeated calls never stack tags.
        removeAllViews()
        tags?.forEach { tag ->
            addView(TextView(context).apply {
                text = tag.text
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                // Passes the tag's colour string, together with a default colour resource, to
                // ToolsUtil.getColor.
                setTextColor(ToolsUtil.getColor(tag.color, R.color.color_FA6528))
                setBackgroundResource(R.drawable.hh_carstatus_bg_tag)
            })
        }
        visibility = if (childCount == 0) GONE else VISIBLE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With an UNSPECIFIED width there is no limit, so all tags stay on one row.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec).takeIf {
            MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
        } ?: Int.MAX_VALUE
        var x = 0
        var y = 0
        var rowHeight = 0
        var width = 0
        positions.clear()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // Wraps only when the row already holds a label, so a label wider than maxWidth gets a
            // row to itself instead of leaving an empty row. Take maxWidth 100, gap 6 and labels
            // 40, 40 and 30 wide, all 20 high. The first two land at x 0 and x 46. The third
            // wraps, since 92 + 30 > 100, to x 0, y 26. The layout measures 86 by 46.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + gap
                rowHeight = 0
            }
            positions += x
            positions += y
            x += child.measuredWidth + gap
            // Subtracts the trailing gap, so the width ends at the right edge of the widest row's
            // last label.
            width = maxOf(width, x - gap)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(y + rowHeight, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Each child uses two entries, its x and then its y, at indexes 2i and 2i+1.
            val x = positions[2 * i]
            val y = positions[2 * i + 1]
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
        }
    }
}
