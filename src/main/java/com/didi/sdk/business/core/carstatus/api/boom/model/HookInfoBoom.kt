/*
 * Holds the rows of a boom order's intercept page. PrivilegeInfo and its TagInfo items are
 * Serializable, so a row can travel in a Bundle.
 */
package com.didi.sdk.business.core.carstatus.api.boom.model

import java.io.Serializable

/**
 * The intercept page's data for a boom order.
 */
class HookInfoBoom : Serializable {

    /** One privilege row: its title, its content with {highlighted} parts, and its tags. */
    class PrivilegeInfo : Serializable {
        var text: String? = null
        var highlightText: String? = null
        var tags: List<TagInfo>? = null
    }
}
