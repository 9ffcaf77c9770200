/*
 * Loads a URL into the view through Glide, which binds the request to the view so that a new load
 * replaces any earlier one still pending.
 */
package com.didi.sdk.tools.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide

/** An image view that loads its picture from a URL. */
class NetImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {

    fun load(url: String?) {
        Glide.with(this).load(url).into(this)
    }
}
