/*
 * Sends analytics events through OmegaSDK, adding the current payment's business id, order id,
 * order status, car level and source from PayParamsHolder whenever pay params are set.
 */
package com.kf.universal.base.analytics;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class Analytics {

    public static void track(String eventId) {
        track(eventId, null);
    }

    /**
     * A non-null map passed in is changed in place, and same-named keys the caller set are
     * overwritten. With no pay params, the map goes to OmegaSDK unchanged, even when it is null.
     */
    public static void track(String eventId, Map<String, Object> params) {
        UniversalPayParams payParams = PayParamsHolder.instance.getPayParams();
        if (payParams != null) {
            if (params == null) {
                params = new HashMap<>();
            }
            params.put(AnalyticsConstants.ParamKeys.BUSINESS_ID, payParams.bid);
            params.put(AnalyticsConstants.ParamKeys.ORDER_ID, payParams.oid);
            params.put(AnalyticsConstants.ParamKeys.ORDER_STATUS, payParams.orderStatus);
            params.put(AnalyticsConstants.ParamKeys.CARLEVEL, payParams.carLevel);
            // Prepaid orders always report source 1 and ignore payParams.source.
            params.put(AnalyticsConstants.ParamKeys.SOURCE, payParams.isPrepay ? 1 : payParams.source);
        }

        OmegaSDK.trackEvent(eventId, params);
    }

}
