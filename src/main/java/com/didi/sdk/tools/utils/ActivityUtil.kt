/*
 * Treats a null activity as destroyed, so one check guards UI work against both cases.
 */
package com.didi.sdk.tools.utils

import android.app.Activity

object ActivityUtil {

    @JvmStatic
    fun isDestroyed(activity: Activity?): Boolean = activity == null || activity.isDestroyed
}
