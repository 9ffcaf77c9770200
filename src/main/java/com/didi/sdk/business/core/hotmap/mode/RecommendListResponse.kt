/*
 * Holds the hot map's recommended places. Each has a title, distance text, coordinates, labels and
 * an optional call-rate card. All the classes are Serializable, so they can be passed in a Bundle.
 */
package com.didi.sdk.business.core.hotmap.mode

import java.io.Serializable

/** The recommended places of the hot map. */
class RecommendListResponse : Serializable {

    class RecommendItem : Serializable {
        var title: String? = null
        var distanceDesc: String? = null
        /**
         * Stays 0.0 when the reply leaves it out.
         */
        var lat: Double = 0.0
        var lng: Double = 0.0
        var labels: List<String>? = null
        var card: Card? = null
    }

    /** The call-rate tag of an item; colours are #RRGGBB strings. */
    class Card : Serializable {
        var color: String? = null
        var iconUrl: String? = null
        var text: String? = null
        var textColor: String? = null
        var highlightText: String? = null
        var highlightColor: String? = null
        var guideUrl: String? = null
        var guideIconUrl: String? = null
    }
}
