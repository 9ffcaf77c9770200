/*
 * Shows a fixed explanatory layout on the commute screen, letting the base container set up first
 * and then inflating its own view into the given parent.
 */
package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.address.R
import com.sdk.address.commute.ICommuteItemContract.ICommuteActivity
import com.sdk.poibase.AddressParam

internal class InfoGatheringExplainContainer(
    hostActivity: ICommuteActivity
) : BaseCommuteContainer(hostActivity) {

    override fun onCreateView(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
        super.onCreateView(inflate, parent, addressParam)
        // Passing parent as root attaches the inflated layout straight to the LinearLayout, after
        // anything the base call added.
        inflate.inflate(R.layout.commute_container_info_gathering_explain, parent)
    }
}
