/*
 * A serializable pair of nullable strings, both null until they are filled.
 */
package com.peltelin.driver.order_serving.serving.model

import java.io.Serializable

/** A tag on the serving page: its icon URL and text. */
class TagInfo : Serializable {
    var icon: String? = null
    var text: String? = null
}
