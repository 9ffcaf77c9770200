/*
 * Builds resource URIs with the android.resource scheme, the package as host and the numeric id as
 * the only path segment, which BarrageNetImageView parses back.
 */
package com.didi.sdk.tools.imageloader

import android.content.ContentResolver
import android.net.Uri

object ImageLoader {

    /** The android.resource URI of a drawable in the given package. */
    @JvmStatic
    fun getResourceUri(packageName: String, resId: Int): Uri =
        Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$resId")
}
