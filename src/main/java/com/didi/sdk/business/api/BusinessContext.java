/*
 * Keeps one application-wide Context in a single shared instance. init must run before getContext,
 * which returns null until then.
 */
package com.didi.sdk.business.api;

import android.content.Context;

/**
 * Holds the application context that the business modules read.
 */
public final class BusinessContext {

    private static final BusinessContext INSTANCE = new BusinessContext();
    private Context context;

    private BusinessContext() {
    }

    public static BusinessContext getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Storing the application context instead of the one passed in keeps an activity from
        // being held after it is gone.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
