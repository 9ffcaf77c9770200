/*
 * Replaces the alpha byte of the brand colour with alpha times 255, truncated, and keeps its red,
 * green and blue: alpha 0.5 gives 127.
 */
package com.didi.sdk.tools.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.didi.sdk.tools.widgets.R

object ColorUtil {

    /** The app's brand colour with the given alpha (0 to 1). */
    @JvmStatic
    fun getAlphaColor(context: Context, alpha: Float): Int {
        val color = ContextCompat.getColor(context, R.color.kf_brand_color)
        return (color and 0x00FFFFFF) or ((alpha * 255).toInt() shl 24)
    }
}
