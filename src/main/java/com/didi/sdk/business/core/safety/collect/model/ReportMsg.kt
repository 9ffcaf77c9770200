package com.didi.sdk.business.core.safety.collect.model

import com.didi.sdk.business.core.safety.collect.model.type.BTBondState
import com.didi.sdk.business.core.safety.collect.model.type.CollectType
import com.didi.sdk.business.core.safety.collect.model.type.GrantStatus
import com.didi.sdk.business.core.safety.collect.model.type.ToggleStatus
import com.didi.sdk.business.core.safety.collect.model.type.UserType
import com.google.gson.annotations.SerializedName

/** The device report sent to the safety server. */
class ReportMsg(
    @CollectType @SerializedName("collect_type") val collectType: Int,
    @UserType @SerializedName("user_type") val userType: Int,
    @ToggleStatus @SerializedName("wifi_status") val wifiStatus: Int,
    @ToggleStatus @SerializedName("bt_status") val btStatus: Int,
    @ToggleStatus @SerializedName("locate_status") val locateStatus: Int,
    @GrantStatus @SerializedName("locate_grant") val locateGrant: Int,
    @SerializedName("bt_list") val btList: List<BTDevice>,
    @SerializedName("back_params") val backParams: String
) {
    /** A Bluetooth device the phone knows. */
    class BTDevice(
        @SerializedName("name") val name: String?,
        @SerializedName("mac") val mac: String?,
        @BTBondState @SerializedName("bond_state") val bondState: Int
    )
}
