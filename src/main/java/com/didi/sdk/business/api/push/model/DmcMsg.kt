package com.didi.sdk.business.api.push.model

/** A DMC push message: its type and its content, read into the listener's type. */
class DmcMsg<T>(val type: Int, val content: T)
