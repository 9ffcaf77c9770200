/*
 * Reads colours through the BusinessContext's context, so callers need no Context, and sets a
 * TextView's text as given, null included.
 */
package com.didi.sdk.foundation.tools

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.BusinessContext

object ResourceUtils {

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(BusinessContext.getInstance().context, id)

    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }
}
