/*
 * Holds the string keys used for tracking: EventKeys supplies the event ids handed to the Omega
 * SDK, and ParamKeys supplies the parameter names attached to those events.
 */
package com.didi.payment.sign.track;

public class TrackConstants {
    /**
     * Event ids are fixed strings, so renaming a constant is safe but changing its value changes
     * what the analytics backend receives.
     */
    public static class EventKeys {
        /**
         * Sent by SignTracker.trackBindError when the error code is 134.
         */
        public static final String alipayBindError = "tong_p_x_password_free_alipay_bind_error";
        /**
         * Sent by SignTracker.trackBindError for error codes 133 and 194.
         */
        public static final String wechatBindError = "tong_p_x_password_free_wechat_bind_error";
        public static final String qqBindError = "tong_p_x_password_free_qq_bind_error";
        public static final String netbankBindError = "tong_p_x_password_free_netbank_bind_error";
        public static final String pay19BindError = "tong_p_x_19pay__bind_error";

        public static final String tehuifanliShow = "tone_p_x_wallet_payment_tehuifanli_sw";
        public static final String tehuifanliClick = "tone_p_x_wallet_payment_tehuifanli_ck";

        public static final String paymentInsuredClick = "tone_p_x_wallet_payment_payment_insured_ck";

        public static final String paymentGuideClick = "tone_p_x_wallet_payment_payment_guide_ck";

        public static final String travelCardShow = "tone_p_x_wallet_payment_travelcard_sw";
        public static final String travelCardClick = "tone_p_x_wallet_payment_travelcard_ck";


        /**
         * These ids cover showing and clicking the sign-channel screen and the auto-pay popup.
         */
        public final static String signChannelShow = "kf_payset_sign_channel_sw";
        public final static String signChannelClick = "kf_payset_sign_channel_ck";
        public final static String signChannelCloseClick = "kf_payset_sign_channel_close_ck";
        public final static String signChannelClosePopupConfirmClick = "kf_payset_sign_channel_close_popup_confirm_ck";
        public final static String signChannelClosePopupCancelClick = "kf_payset_sign_channel_close_popup_cancel_ck";
        public final static String autopayPopupShow = "kf_autopay_popup_sw";
        public final static String autopayPopupCloseClick = "kf_autopay_popup_close_ck";
        public final static String autopayReturnClick = "kf_autopay_return_bt_ck";
        public final static String autopayPaywayItemClick = "kf_autopay_payway_item_ck";
    }

    /**
     * Names of the parameters placed in an event's map.
     */
    public static class ParamKeys {
        public static final String payChannel = "pay_channel";

        /**
         * SignTracker.trackEvent fills this from the "uid" entry of the common params.
         */
        public static final String passengerId = "passenger_id";

        public static final String channelId = "channel_id";
        /**
         * SignTracker.trackEvent fills this from the common params entry with the same "city_id"
         * name.
         */
        public static final String cityId = "city_id";
        public static final String autoPayStatus = "auto_pay_status";
        public static final String btTxt = "bt_txt";
    }

}
