package com.didi.sdk.business.core.sfc.selectcity.model.entity

import com.didi.sdk.business.core.sfc.home.model.Address

/** One city of the list. */
class CityItem(val address: Address?)
