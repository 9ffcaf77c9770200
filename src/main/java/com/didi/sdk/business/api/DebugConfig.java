/*
 * Reads the app id, company id, package name and debuggable flag from the Context held by
 * BusinessContext. It fetches that context again on every call, so BusinessContext.init must have
 * run first.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.peltelin.driver.R;

/**
 * The app's identity and build flags, read from the application context.
 */
public final class DebugConfig {

    private static final DebugConfig INSTANCE = new DebugConfig();

    private DebugConfig() {
    }

    public static DebugConfig getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return BusinessContext.getInstance().getContext();
    }

    public String getAppId() {
        return getContext().getString(R.string.app_id);
    }

    public String getCompanyId() {
        return getContext().getString(R.string.company_id);
    }

    public String getPackageName() {
        return getContext().getPackageName();
    }

    public boolean isDebug() {
        // True only when the manifest marks the app debuggable; the mask picks that one bit out of
        // ApplicationInfo.flags.
        return (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
