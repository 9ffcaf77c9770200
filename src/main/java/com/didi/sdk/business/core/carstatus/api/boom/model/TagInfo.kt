/*
 * Serializable so it can sit in PrivilegeInfo's tag list and travel with it.
 */
package com.didi.sdk.business.core.carstatus.api.boom.model

import java.io.Serializable

/** A tag on a privilege row: its text and its colour (#RRGGBB, or null for the default). */
class TagInfo : Serializable {
    var text: String? = null
    var color: String? = null
}
