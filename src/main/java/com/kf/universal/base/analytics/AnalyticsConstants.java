/*
 * Holds the string constants for analytics. EventNames are the event ids passed to
 * Analytics.track, and ParamKeys are the keys of the parameter map sent with them. Analytics
 * itself fills five of these keys from the current pay params: business_id, order_id,
 * order_status, carlevel and source. A caller that sets any of those five gets its value replaced
 * whenever pay params exist.
 */
package com.kf.universal.base.analytics;

/**
 * Serves only as a namespace. Its nested classes hold static constants, so nothing needs an
 * instance.
 */
public class AnalyticsConstants {

    /**
     * Event ids are sent exactly as written, and their case is mixed (payWay, prePay, payIt).
     * Changing the case of a constant therefore produces a different event id.
     */
    public static class EventNames {
        public static final String KF_BUBBLE_PAYWAY_ITEM_CK = "kf_bubble_payWay_item_ck";
        public static final String KF_PAY_DEFAULT_CHANNEL = "kf_pay_default_channel";
        public static final String FIN_PAY_XZYF_CASHIER_SW = "fin_pay_xzyf_cashier_sw";
        public static final String KF_BUBBLE_PREPAY_AGREE_CK = "kf_bubble_prePay_agree_ck";
        public static final String KF_BUBBLE_PAYWAY_OK_CK = "kf_bubble_payWay_ok_ck";
        public static final String KF_PAY_FEEWARNING_CK = "kf_pay_feewarning_ck";
        public static final String KF_END_PRICE_EXPLAIN_SW ="kf_end_price_explain_sw";
        public static final String KF_PAY_PAGE_BILL_CK = "kf_pay_page_bill_ck";
        public static final String FIN_PAY_XZYF_CASHIER_CONTRACT_SW = "fin_pay_xzyf_cashier_contract_sw";
        public static final String FIN_PAY_XZYF_CASHIER_CONTRACT_CK = "fin_pay_xzyf_cashier_contract_ck";
        public static final String KF_PAY_PAYIT_SUCCESS_SW = "kf_pay_payIt_success_sw";
        public static final String KF_BUBBLE_PAYWAY_SW = "kf_bubble_payWay_sw";
        public static final String KF_PAY_BILL_SW = "kf_pay_bill_sw";
        public static final String KF_PAY_PAYWAY_CK = "kf_pay_payWay_ck";
        public static final String FIN_PAY_XZYF_CASHIER_POLICY_SELECTBOX_CK = "fin_pay_xzyf_cashier_policy_selectbox_ck";
        public static final String KF_BUBBLE_PREPAY_MONTHPAY_SW = "kf_bubble_prePay_monthPay_sw";
        public static final String KF_PAY_GOODS_TAG_SW = "kf_pay_goods_tag_sw";
        public static final String KF_BUBBLE_PREPAY_ITEM_CK = "kf_bubble_prePay_item_ck";
        public static final String KF_END_PRICE_QUESTIONS_CK = "kf_end_price_questions_ck";
        public static final String KF_PAY_ECONOMIC_CARD_BUTTON_CK = "kf_pay_economic_card_button_ck";
        public static final String KF_PAY_GOODS_ICON_CK = "kf_pay_goods_icon_ck";
        public static final String KF_PAY_ECONOMIC_CARD_SW = "kf_pay_economic_card_sw";
        public static final String KF_BUBBLE_PREPAY_OK_CK = "kf_bubble_prePay_ok_ck";
        public static final String KF_END_PRICE_QUESTIONS_SW = "kf_end_price_questions_sw";
        public static final String KF_BUBBLE_PREPAY_SW = "kf_bubble_prePay_sw";
        public static final String KF_PAY_FEEWARNING_SW = "kf_pay_feewarning_sw";
        public static final String KF_PAY_PAGE_BILL_REFUND_CK = "kf_pay_page_bill_refund_ck";
        public static final String KF_PAY_PAYIT_CK = "kf_pay_payIt_ck";
        public static final String KF_END_PRICE_EXPLAIN_CK = "kf_end_price_explain_ck";
    }

    /**
     * Keys for the map given to Analytics.track, whose values may be any Object. CARLEVEL,
     * BUSINESS_ID, SOURCE, ORDER_STATUS and ORDER_ID are written by Analytics itself when pay
     * params are present.
     */
    public static class ParamKeys {
        public static final String PAY_CHANNEL = "pay_channel";
        public static final String PAY_MODEL = "pay_model";
        public static final String REALNAME_NAME = "realname_name";
        /**
         * Analytics sets this key from payParams.carLevel, replacing any caller value while pay
         * params are present.
         */
        public static final String CARLEVEL = "carlevel";
        public static final String BUSINESS_ID = "business_id";
        /**
         * Analytics sets this to 1 for prepaid orders and to payParams.source otherwise.
         */
        public static final String SOURCE = "source";
        public static final String IS_FULL_SCREEN = "is_full_screen";
        public static final String DETAIL_ID = "detail_id";
        public static final String AUTHORIZATION_STATUS = "authorization_status";
        public static final String PAY_TYPE = "pay_type";
        public static final String DEFAULT_CHECKBOX = "default_checkbox";
        public static final String CONTRACT_NAME = "contract_name";
        public static final String SCENE = "scene";
        public static final String SKU_ID = "sku_id";
        public static final String ORDER_STATUS = "order_status";
        /**
         * STATUS and TYPE are separate keys from ORDER_STATUS, BILL_STATUS and PAY_TYPE. They do
         * not alias each other, so choose the one the event expects.
         */
        public static final String STATUS = "status";
        public static final String TITLE = "title";
        public static final String SKU_TYPE = "sku_type";
        public static final String BILL_STATUS = "bill_status";
        public static final String FEE_TIP_TYPE =  "fee_tip_type";
        public static final String REALNAME_STATUS = "realname_status";
        public static final String ORDER_ID = "order_id";
        public static final String TYPE = "type";
        public static final String CASH_SHOW_STATUS = "cash_show_status";
    }

}
