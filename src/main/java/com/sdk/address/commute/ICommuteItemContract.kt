package com.sdk.address.commute

/** The commute page's parts. */
interface ICommuteItemContract {

    /** The activity hosting the commute page's containers. */
    interface ICommuteActivity
}
