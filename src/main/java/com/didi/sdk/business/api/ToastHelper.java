/*
 * Shows a short toast using the context from BusinessContext, so BusinessContext.init must run
 * first. The platform needs the calling thread to have a Looper.
 */
package com.didi.sdk.business.api;

import android.widget.Toast;

/**
 * Shows short messages.
 */
public final class ToastHelper {

    private static final ToastHelper INSTANCE = new ToastHelper();

    private ToastHelper() {
    }

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    public void showToast(String msg) {
        Toast.makeText(BusinessContext.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
