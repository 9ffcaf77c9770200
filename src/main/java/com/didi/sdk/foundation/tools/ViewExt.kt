package com.didi.sdk.foundation.tools

import android.graphics.drawable.GradientDrawable
import androidx.annotation.DimenRes
import com.didi.sdk.business.api.BusinessContext

/**
 * Fills the drawable with a gradient from [startColor] to [endColor] and rounds its top corners.
 */
fun GradientDrawable.applyGradient(
    startColor: Int,
    endColor: Int,
    orientation: GradientDrawable.Orientation,
    topLeftRadius: Float,
    topRightRadius: Float
): GradientDrawable =
    ToolsUtil.applyGradient(this, startColor, endColor, orientation, topLeftRadius, topRightRadius, 0f, 0f)

/** A dimension of the app's resources, in pixels. */
fun getDimension(@DimenRes id: Int): Float = BusinessContext.getInstance().context.resources.getDimension(id)
