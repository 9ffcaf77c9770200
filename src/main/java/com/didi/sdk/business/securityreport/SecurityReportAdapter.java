/*
 * Implements SecurityApi by forwarding each call to the static SecurityReportHelper, so the
 * adapter keeps no reporting state beyond one callbacks object. init hands over the application
 * and a production flag derived from the debug setting. The report methods, encryptPayload and the
 * callbacks pass their arguments straight through.
 */
package com.didi.sdk.business.securityreport;

import android.view.MotionEvent;

import com.didi.sdk.business.api.SecurityApi;
import com.didi.sdk.business.api.SecurityInitParams;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

/**
 * Marks this class as the provider of the SecurityApi interface for the service-provider lookup.
 */
@ServiceProvider(SecurityApi.class)
public class SecurityReportAdapter implements SecurityApi {

    /**
     * Created once per adapter, so getCallbacks returns the same instance on every call.
     */
    private final Callbacks callbacks = new SecurityCallbacks();

    @Override
    public void init(SecurityInitParams params) {
        // The debug flag is inverted into the helper's production flag: a debug build passes false
        // and a release build passes true.
        SecurityReportHelper.init(params.getApplication(), !params.isDebug());
    }

    @Override
    public void reportGrabOrderJoin(String content) {
        SecurityReportHelper.reportGrabOrderJoin(content);
    }

    @Override
    public void reportGrabOrder(String content) {
        SecurityReportHelper.reportGrabOrder(content);
    }

    @Override
    public void reportRefuseOrder(String content) {
        SecurityReportHelper.reportRefuseOrder(content);
    }

    @Override
    public void reportSpeedOrder(String content) {
        SecurityReportHelper.reportSpeedOrder(content);
    }

    @Override
    public void reportStartCharge(String content) {
        SecurityReportHelper.reportStartCharge(content);
    }

    @Override
    public void reportStopCharge(String content) {
        SecurityReportHelper.reportStopCharge(content);
    }

    @Override
    public String encryptPayload(String content) {
        return SecurityReportHelper.encryptPayload(content);
    }

    @Override
    public Callbacks getCallbacks() {
        return callbacks;
    }

    /**
     * As a static nested class it holds no reference to the adapter; each method forwards to the
     * matching static helper call.
     */
    static class SecurityCallbacks implements SecurityApi.Callbacks {
        @Override
        public void flush() {
            SecurityReportHelper.flush();
        }

        @Override
        public void reportEvent(String evId) {
            SecurityReportHelper.reportEvent(evId);
        }

        @Override
        public void reportTouchEvent(MotionEvent me) {
            SecurityReportHelper.reportTouchEvent(me);
        }
    }
}
