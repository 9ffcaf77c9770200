package com.didi.sdk.business.api

/** The map service's data. */
interface MapServiceProvider {

    /** A point to navigate to. */
    data class NaviPoint(val lat: Double, val lng: Double, val name: String?)
}
