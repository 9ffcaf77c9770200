/*
 * Holds four string keys as compile-time constants, reachable through the class name without
 * creating an instance.
 */
package com.didi.sdk.business.core.sfc.pre.travel

class SFCTravelPreConstants {

    companion object {
        const val PARAMS_OID = "params_oid"

        const val PARAMS_TRAVEL_ID = "params_travel_id"

        const val PARAMS_TOKEN = "params_token"

        /**
         * Unlike the other keys, its value does not match its constant name.
         */
        const val PARAMS_TRAVEL_BEFORE_DETAIL = "bundle_data_travel_before_detail"
    }

}
