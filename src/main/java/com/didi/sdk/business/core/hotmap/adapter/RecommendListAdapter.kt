/*
 * Declares the callback for navigating to a recommended place; the point carries coordinates and
 * an optional name, and source may be null.
 */
package com.didi.sdk.business.core.hotmap.adapter

import com.didi.sdk.business.api.MapServiceProvider

/** The list of recommended places. */
class RecommendListAdapter {

    /** Told when the driver asks to navigate to a recommended place. */
    interface OnRecommendListListener {
        fun onNavi(point: MapServiceProvider.NaviPoint, source: String?)
    }
}
