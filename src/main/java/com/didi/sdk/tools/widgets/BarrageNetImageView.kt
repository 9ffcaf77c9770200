/*
 * Loads a URL with Glide into the view and shows the same drawable as the placeholder and on
 * error.
 */
package com.didi.sdk.tools.widgets

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide

/** An image view that loads its picture from a URL, showing a placeholder while it loads. */
class BarrageNetImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {

    /** [placeholderUri] is an android.resource URI of a drawable, or null for none. */
    fun loadImage(url: String?, placeholderUri: String?) {
        // Only the URI's last segment is read, as a resource id resolved in this view's context,
        // which is the form ImageLoader.getResourceUri builds. A null or non-numeric segment gives
        // no placeholder.
        val placeholder = placeholderUri?.let { Uri.parse(it).lastPathSegment?.toIntOrNull() }
            ?.let { context.getDrawable(it) }
        Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(this)
    }
}
