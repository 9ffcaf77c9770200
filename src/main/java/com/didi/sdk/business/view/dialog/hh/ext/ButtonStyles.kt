/*
 * Restyles a TextView as a highlighted button with white text or a normal button with black text,
 * each with its own shape background through ViewTools.
 */
package com.didi.sdk.business.view.dialog.hh.ext

import android.graphics.Color
import android.widget.TextView
import com.didi.sdk.business.view.R
import com.didi.sdk.business.view.tools.ViewTools

fun TextView.highlightButton() {
    ViewTools.applyShapeBackground(this, R.drawable.hh_shape_bg_btn_highlight, true, 3)
    setTextColor(Color.WHITE)
}

fun TextView.normalButton() {
    ViewTools.applyShapeBackground(this, R.drawable.hh_shape_bg_btn_normal, true, 3)
    setTextColor(Color.BLACK)
}
