/*
 * Sends analytics events through the Omega SDK. Ordinary events get the passenger and city from
 * the app's common parameters added to their parameter map. Bind failures are turned from an error
 * code into a channel-specific event id and reported with only the error message.
 */
package com.didi.payment.sign.track;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.params.CommonParamsUtil;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class SignTracker {

    public static void trackEvent(Context context, String eventId) {
        // A fresh mutable map is passed so the puts in the overload below have somewhere to write.
        trackEvent(context, eventId, new HashMap<String, Object>());
    }

    public static void trackEvent(Context context, String eventId, Map<String, Object> params) {
        Map<String, Object> commonParamsMap =
                CommonParamsUtil.getCommonParams(context);

        // Writes into the caller's map in place, overwriting any value already under these keys;
        // an immutable map would make put throw.
        params.put(TrackConstants.ParamKeys.passengerId, commonParamsMap.get("uid"));
        params.put(TrackConstants.ParamKeys.cityId, commonParamsMap.get("city_id"));

        OmegaSDK.trackEvent(eventId, params);
    }

    public static void trackBindError(int errorCode, String errMsg) {
        String eventId = "";
        // Codes 134 map to the Alipay event and 133 or 194 to the WeChat event; any other code
        // leaves the id empty, so nothing is sent.
        switch (errorCode) {
            case 134:
                eventId = TrackConstants.EventKeys.alipayBindError;
                break;
            case 133:
            case 194:
                eventId = TrackConstants.EventKeys.wechatBindError;
                break;
            default:
                break;
        }

        if (!TextUtils.isEmpty(eventId)) {
            Map<String, Object> params = new HashMap<>();
            params.put("errMsg", errMsg);

            OmegaSDK.trackEvent(eventId, "", params);

        }
    }
}
