/*
 * Holds the home page's platform-rules entry; ServInfo is Serializable so it can be passed in a
 * Bundle.
 */
package com.didi.sdk.business.core.home.model

import java.io.Serializable

/** The home page's data. */
class HomePageInfo : Serializable {

    /** The platform-rules entry: its title and the text beside it. */
    class ServInfo : Serializable {
        var title: String? = null
        var content: String? = null
    }
}
