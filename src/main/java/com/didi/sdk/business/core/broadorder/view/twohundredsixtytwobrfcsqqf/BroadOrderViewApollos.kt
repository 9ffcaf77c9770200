/*
 * Holds the key strings for two card-text toggles, one for passenger-cancelled cards and one for
 * strived cards, and the title, subtitle and tts parameter names paired with each.
 */
package com.didi.sdk.business.core.broadorder.view.twohundredsixtytwobrfcsqqf

class BroadOrderViewApollos {
    companion object {
        const val HHDRIVER_PASSENGER_CANCEL_BOARD = "hhdriver_passenger_cancel_card_text"
        /**
         * Both toggles use identical parameter strings.
         */
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TITLE = "title"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_SUBTITLE = "subtitle"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TTS = "tts"
        const val HHDRIVER_STRIVED_BOARD = "hhdriver_strived_card_text"
        const val HHDRIVER_STRIVED_BOARD_PARAM_TITLE = "title"
        const val HHDRIVER_STRIVED_BOARD_PARAM_SUBTITLE = "subtitle"
        const val HHDRIVER_STRIVED_BOARD_PARAM_TTS = "tts"
    }
}
