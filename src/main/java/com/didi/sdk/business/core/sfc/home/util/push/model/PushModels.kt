package com.didi.sdk.business.core.sfc.home.util.push.model

/** The passenger cancelled order [oid]; [text] and [tts] say so to the driver. */
data class OrderCancelModel(val oid: String, val text: String, val tts: String)

/** Order [oid] was paid. */
data class OrderPaidModel(val oid: String)

/** Travel [travelId] was cancelled; [text] says so to the driver. */
data class TravelCancelModel(val travelId: String, val text: String)
