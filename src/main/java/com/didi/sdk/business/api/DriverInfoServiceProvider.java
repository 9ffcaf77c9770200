package com.didi.sdk.business.api;

/**
 * Callbacks of the driver's info service.
 */
public interface DriverInfoServiceProvider {

    interface LoginStateChangedListener {
        void onLoginStateChanged(boolean isLogin);
    }
}
