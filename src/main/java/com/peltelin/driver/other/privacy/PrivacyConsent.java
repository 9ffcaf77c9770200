/*
 * Keeps one boolean under one key in a private preferences file, read and written through a single
 * eagerly built instance.
 */
package com.peltelin.driver.other.privacy;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.business.api.BusinessContext;

/**
 * The driver's answer to the privacy agreement, kept in the app's preferences.
 */
public final class PrivacyConsent {

    private static final PrivacyConsent INSTANCE = new PrivacyConsent();
    private static final String KEY_GRANTED = "granted";

    private PrivacyConsent() {
    }

    public static PrivacyConsent getInstance() {
        return INSTANCE;
    }

    public boolean isGranted() {
        // Reads false until setGranted has run at least once.
        return prefs().getBoolean(KEY_GRANTED, false);
    }

    public void setGranted(boolean granted) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following isGranted already sees the new value.
        prefs().edit().putBoolean(KEY_GRANTED, granted).apply();
    }

    /**
     * Looked up on every call through BusinessContext, whose context must therefore be ready
     * before either public method runs.
     */
    private SharedPreferences prefs() {
        return BusinessContext.getInstance().getContext()
                .getSharedPreferences("privacy_consent", Context.MODE_PRIVATE);
    }
}
