/*
 * Holds constants shared across the app: integer state and type codes, numeric limits and flags,
 * and string keys for configuration URLs, push endpoint settings, parameters, actions and
 * messages, plus a file name. Interface fields are implicitly public static final, so callers read
 * them as compile-time constants.
 */
package com.peltelin.driver.util;

/**
 * Shared string keys and numeric codes used across the app.
 */
public interface ConfigKeys {

    /**
     * These are compile-time constants, so callers inline their values and must be recompiled if
     * any code here changes.
     */
    int pendingStateCode  = 312;
    int doingStateCode    = 313;
    int cancelStateCode   = 276;
    int waitStateCode     = 258;
    int finishStateCode   = 260;
    int orderStateCode    = 280;
    int arrivedStateCode  = 283;
    int tripTypeCode      = 3;

    /**
     * noneCode is negative, so it cannot collide with any of the positive state or type codes
     * above.
     */
    int noneCode            = -1;
    int maxSlotCount        = 10;
    int maxRetryCount       = 450;
    int defaultIntValue     = 0;
    int maxPercent          = 100;
    int enabledFlag         = 1;
    int selectedFlag        = 1;

    String emptyString = "";

    String pushIp   = "push_ip";
    String pushPort = "push_port";

    String passportUrl       = "passport_url";
    String servStandardUrl   = "serv_standard_url";
    String feeDetailUrl      = "fee_detail_url";
    String apiUrl            = "api_url";
    String apiV2Url          = "api_v2_url";
    String apiV2OtherUrl     = "api_v2_other_url";

    String paramsOid                 = "params_oid";
    String paramsOids                = "params_oids";
    String paramsScene               = "params_scene";
    String paramsTravelId            = "params_travel_id";
    String paramsPayTypeText         = "params_pay_type_txt";
    String paramsPayStatus           = "params_pay_status";
    String paramsMsg                 = "params_msg";
    String paramsTts                 = "params_tts";
    String paramsNewOrder            = "params_new_order";
    String paramsGopickNewOrder      = "params_gopick_new_order";
    String paramsOrderType           = "params_order_type";
    String paramsEndChargeResponse   = "params_end_charge_response";
    String paramRunningOrderResult   = "param_running_order_result";
    String paramCollectInfo          = "param_collect_info";
    String showDialogCard            = "show_dialog_card";

    String actionRunningOrderResult = "action_running_order_result";
    /**
     * Unlike the other keys, this value is upper-case, and string lookups must match it exactly.
     */
    String actionGetPayment         = "ACTION_GET_PAYMENT";

    String msgActionAnnounce     = "msg_action_announce";
    String msgPay                = "msg_pay";
    String msgExtraProtobufBytes = "msg_extra_protobuf_bytes";

    String devConfigFile = "udache_dev.txt";
}
