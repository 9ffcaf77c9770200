/*
 * Returns true for null or zero-length text; text made only of whitespace counts as not empty.
 */
package com.didi.sdk.tools.utils

object TextUtil {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
