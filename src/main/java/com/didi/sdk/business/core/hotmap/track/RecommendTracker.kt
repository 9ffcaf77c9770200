/*
 * Logs two events as info lines through LogService: a recommended card being shown and a
 * navigation click on it.
 */
package com.didi.sdk.business.core.hotmap.track

import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.core.hotmap.mode.RecommendListResponse

/** Tracks what the driver sees and does with recommended places, in the app's log. */
object RecommendTracker {

    @JvmStatic
    fun trackShow(item: RecommendListResponse.RecommendItem?) {
        LogService.getInstance().logInfo("hotmap_recommend_card_sw title=${item?.title}")
    }

    @JvmStatic
    fun trackNaviClick(item: RecommendListResponse.RecommendItem) {
        LogService.getInstance().logInfo("hotmap_recommend_navi_ck title=${item.title}")
    }
}
