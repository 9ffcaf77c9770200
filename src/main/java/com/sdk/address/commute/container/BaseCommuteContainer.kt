/*
 * Holds the host activity given at construction and the address parameters given at view creation,
 * keeping both for subclasses.
 */
package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.address.commute.ICommuteItemContract.ICommuteActivity
import com.sdk.poibase.AddressParam

/** A section of the commute page, created into the page's parent. */
internal abstract class BaseCommuteContainer(protected val hostActivity: ICommuteActivity) {

    protected var addressParam: AddressParam<*, *>? = null

    /**
     * addressParam stays null until this runs, so an override must call super before reading it.
     */
    open fun onCreateView(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
        this.addressParam = addressParam
    }
}
