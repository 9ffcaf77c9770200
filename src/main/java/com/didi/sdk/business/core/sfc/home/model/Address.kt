/*
 * A serializable holder of one nullable place name.
 */
package com.didi.sdk.business.core.sfc.home.model

import java.io.Serializable

/** A city or place the driver picks. */
class Address : Serializable {
    var name: String? = null
}
