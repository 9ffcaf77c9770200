/*
 * Static entry point that sets up the SDK and passes verify and start requests to SafetyCore. An
 * init overload must run first. Every overload ends in init(Context), which initializes DfBaseSdk,
 * InitUtils and SafetyCore and calls FusionEngine with SafetyGodModule. Only the overloads that
 * take a ClientAppInfo make isInitialized true. The client info, result callback, token, bizCode
 * and sceneType live in static fields shared by every caller in the process.
 */
package com.didi.safety.god.api;

import android.content.Context;
import android.text.TextUtils;

import com.didi.onehybrid.FusionEngine;
import com.didi.safety.core.SafetyCore;
import com.didi.safety.god.ClientAppInfo;
import com.didi.safety.god.ResultCallback;
import com.didi.safety.god.fusion.SafetyGodModule;
import com.didi.safety.shannon.sdk.api.Result;
import com.didi.safety.shannon.sdk.api.SafetyCallback;
import com.didichuxing.dfbasesdk.DfBaseSdk;
import com.didichuxing.dfbasesdk.utils.AssertUtils;
import com.didichuxing.dfbasesdk.utils.DebugUtils;
import com.didichuxing.dfbasesdk.utils.InitUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SafetyGod {

    private static ClientAppInfo clientAppInfo;
    private static ResultCallback resultCallback;
    /**
     * 认证token
     */
    private static String token;

    public static String bizCode;

    public static int sceneType = 0;

    /**
     * On its own this overload leaves clientAppInfo unset, so isInitialized stays false and
     * getAppId fails its check.
     */
    @Deprecated
    public static void init(Context context) {
        DfBaseSdk.init(context);
        InitUtils.init();
        FusionEngine.twohundredsixtytwoistvyi("SafetyGodModule", SafetyGodModule.class);
        SafetyCore.init(context);
    }


    /**
     * bizCode is stored before the base setup runs; isInitialized still stays false.
     */
    public static void init(Context context, String bizCode) {
        SafetyGod.bizCode = bizCode;
        init(context);
    }

    /**
     * sceneType and bizCode are stored first. clientAppInfo is assigned last, inside the
     * two-argument overload, so isInitialized turns true only after the base setup has returned.
     */
    public static void init(Context context, ClientAppInfo clientAppInfo, String bizCode, int sceneType) {
        SafetyGod.sceneType = sceneType;
        SafetyGod.bizCode = bizCode;
        init(context, clientAppInfo);
    }

    public static void init(Context context, ClientAppInfo clientAppInfo) {
        init(context);
        SafetyGod.clientAppInfo = clientAppInfo;
    }

    /**
     * start never reads this value; it takes the token from SafetyConfig instead.
     */
    public static void setToken(String token) {
        SafetyGod.token = token;
    }

    public static String getToken() {
        return token;
    }

    /**
     * The same object goes to SafetyCore, so both result paths report to one callback. Passing
     * null makes dispatchResult a no-op.
     */
    public static void setResultCallback(ResultCallback resultCallback) {
        SafetyGod.resultCallback = resultCallback;
        SafetyCore.setResultCallback(resultCallback);
    }

    /**
     * Forwards the options with the fixed false and "1" arguments, the same pair that start
     * passes.
     */
    public static void verify(Options options, VerifyCallback verifyCallback) {
        SafetyCore.verify(options, verifyCallback,false, "1");
    }

    /**
     * Depends only on clientAppInfo, not on whether init(Context) ran.
     */
    public static boolean isInitialized() {
        return clientAppInfo != null;
    }

    /**
     * The check goes through AssertUtils; what happens when it fails is decided there, not here.
     */
    public static String getAppId() {
        AssertUtils.assertTrue(isInitialized(), "clientAppInfo==null!!!");
        return clientAppInfo.getAppId();
    }

    /**
     * Results are dropped silently when no callback is set or when ret is null or "". Only
     * onStringResult is ever called from here.
     */
    public static void dispatchResult(String ret) {
        if (resultCallback == null) {
            return;
        }
        if (TextUtils.isEmpty(ret)) {
            return;
        }
        resultCallback.onStringResult(ret);
    }

    public static final int MODE_BASIC = 1;
    public static final int MODE_FULL = 4;

    /**
     * Fields are set only through OptionsBuilder. Unset ones stay null, false or 0, and retryCount
     * is 0 as well.
     */
    public static class Options {
        private boolean debug;
        private String appKey;
        private int type;
        private String userId;
        private String orderId;
        private String language;
        private String region;
        private String environment;
        private int retryCount = 0;

        public boolean isDebug() {
            return debug;
        }

        public String getAppKey() {
            return appKey;
        }

        public int getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getLanguage() {
            return language;
        }

        public String getRegion() {
            return region;
        }

        public int getRetryCount() {
            return retryCount;
        }

        public String getEnvironment() {
            return environment;
        }
    }

    public static class OptionsBuilder {
        private Options options = new Options();

        public OptionsBuilder setDebug(boolean debug) {
            options.debug = debug;
            return this;
        }

        public OptionsBuilder setAppKey(String appKey) {
            options.appKey = appKey;
            return this;
        }

        public OptionsBuilder setType(int type) {
            options.type = type;
            return this;
        }

        public OptionsBuilder setUserId(String userId) {
            options.userId = userId;
            return this;
        }

        public OptionsBuilder setOrderId(String orderId) {
            options.orderId = orderId;
            return this;
        }

        public OptionsBuilder setLanguage(String language) {
            options.language = language;
            return this;
        }

        public OptionsBuilder setEnvironment(String environment) {
            options.environment = environment;
            return this;
        }

        public OptionsBuilder setRegion(String region) {
            options.region = region;
            return this;
        }

        public OptionsBuilder setRetryCount(int retryCount) {
            options.retryCount = retryCount;
            return this;
        }

        /**
         * Every call returns the same Options instance, so a setter called after build changes
         * options that were already handed out.
         */
        public Options build() {
            return options;
        }
    }


    public interface VerifyCallback {

        /**
         * 当验证结果返回的时候会回调这个方法
         *
         * @param result 验证结果
         */
        void onVerifyResult(Result result);
    }


    /**
     * In debug builds a null context or config throws. Otherwise the call returns quietly, and
     * safetyCallback is never invoked.
     */
    public static void start(Context context, SafetyConfig config, SafetyCallback safetyCallback) {
        if (context == null) {
            if (DebugUtils.isDebug()) {
                throw new NullPointerException(" context should not be null");
            }
            return;
        }
        if (config == null) {
            if (DebugUtils.isDebug()) {
                throw new NullPointerException(" config should not be null");
            }
            return;
        }

        // Android's JSONObject.put removes the key when the value is null, so unset strings such
        // as debugEnv are left out of params rather than sent as null.
        JSONObject params = new JSONObject();
        try {
            params.put("keeperId", config.getKeeperId());
            params.put("bizCode", config.getBizCode());
            params.put("token", config.getToken());
            params.put("cardArray", config.getCardArray());
            params.put("debug", config.isDebug());
            params.put("debugEnv", config.getDebugEnv());
            params.put("style", config.getStyle());
            params.put("enableScreenRecord", config.isEnableScreenRecord());
            params.put("cameraPermissionInstructions", config.getCameraPermissionInstructions());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SafetyCore.start(params, safetyCallback,false, "1");
    }

    // Does nothing.
    public static void handleMessage(String message) {
    }
}
