/*
 * Collects key-value parameters for one named event and passes them to the Omega SDK. Every adder
 * returns the same instance, so calls chain into one map that send() uploads with the event name.
 */
package com.didi.payment.base.tracking;

import android.text.TextUtils;

import com.didi.payment.base.log.PayLogger;
import com.didichuxing.omega.sdk.common.OmegaConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * 埋点上传功能(基于Omega SDK)
 */
public class OmegaEvent {
    private String eventName;
    private Map<String, Object> params;


    protected OmegaEvent(String eventName) {
        params = new HashMap<String, Object>();
        this.eventName = eventName;
    }

    /**
     * 添加默认value
     */
    public OmegaEvent addValue(String value) {
        // addValue and addText write the same key, so each call replaces whatever either stored
        // before.
        return add("", value);
    }

    /**
     * 添加默认value
     */
    public OmegaEvent addText(String text) {
        return add("", text);
    }

    /**
     * 添加参数
     * @param value Integer/Double/String(CharSequence)/Float/Long
     */
    public OmegaEvent add(String key, Object value) {
        // A null key or value is dropped silently, and a repeated key overwrites the earlier
        // value.
        if(key != null && value != null) {
            params.put(key, value);
        }
        return this;
    }

    /**
     * 添加boolean
     */
    public OmegaEvent addFlag(String key, boolean flag) {
        // Booleans are sent as 1 or 0, and unlike add, a null key is not filtered here.
        params.put(key, flag ? 1 : 0);
        return this;
    }

    /**
     * 添加map集合
     */
    public OmegaEvent addAll(Map<String, Object> map) {
        if(map != null) {
            params.putAll(map);
        }
        return this;
    }

    /**
     * 上报
     */
    public void send() {
        if(TextUtils.isEmpty(eventName)) return;
        // Missing initialization is only logged, and the event is still passed to trackEvent.
        if(!OmegaConfig.IS_INIT) {
            PayLogger.log("PayBase", "PayTracker", "Omega not init.");
        }
        OmegaSDK.trackEvent(eventName, params);
    }
}
