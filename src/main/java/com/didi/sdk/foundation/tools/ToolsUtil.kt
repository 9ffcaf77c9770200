/*
 * Colour, dimension and gradient helpers for callers without a Context; resources come from the
 * BusinessContext through ResourceUtils and the top-level getDimension.
 */
package com.didi.sdk.foundation.tools

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

object ToolsUtil {

    /** Parses a #RRGGBB colour; null or unreadable gives the fallback colour resource. */
    @JvmStatic
    fun getColor(color: String?, @ColorRes fallback: Int): Int =
        color?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: ResourceUtils.getColor(fallback)

    /**
     * The full name calls the top-level function of ViewExt.kt; unqualified, the call would
     * resolve to this member and call itself.
     */
    @JvmStatic
    fun getDimension(@DimenRes id: Int): Float = com.didi.sdk.foundation.tools.getDimension(id)

    /** Fills [drawable] with a gradient and rounds its four corners. */
    @JvmStatic
    fun applyGradient(
        drawable: GradientDrawable, startColor: Int, endColor: Int, orientation: GradientDrawable.Orientation,
        topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float
    ): GradientDrawable = drawable.apply {
        this.orientation = orientation
        colors = intArrayOf(startColor, endColor)
        // cornerRadii takes eight values, an x and a y radius per corner, from top-left round to
        // bottom-left; each corner gets its one radius twice, so topLeft 8 puts 8, 8 first.
        cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
    }
}
