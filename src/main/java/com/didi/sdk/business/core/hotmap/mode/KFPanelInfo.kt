/*
 * Declares the interface that each entry of the hot-map panel's list implements.
 */
package com.didi.sdk.business.core.hotmap.mode

/** The hot-map panel's data. */
class KFPanelInfo {

    /** One entry of the panel's list: what its row shows. */
    interface IMultiItemType {
        val data: Any?
    }
}
