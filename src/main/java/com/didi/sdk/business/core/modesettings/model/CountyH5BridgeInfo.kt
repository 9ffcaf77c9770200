/*
 * Carries the county order choice that Gson reads from the "county_order_info" field; it may be
 * null and can only be read.
 */
package com.didi.sdk.business.core.modesettings.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CountyH5BridgeInfo(@SerializedName("county_order_info")
                         private val chooseCountyInfo: CountyOrder.ChooseCountyInfo?) : Serializable {

    fun getChooseCountyInfo(): CountyOrder.ChooseCountyInfo? {
        return chooseCountyInfo
    }
}
