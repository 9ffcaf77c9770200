package com.didi.sdk.business.core.sfc.selectcity.model.entity

/** The title over a group of cities. */
class CityHeader(val title: String?)
