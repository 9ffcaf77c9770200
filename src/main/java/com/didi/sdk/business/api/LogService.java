/*
 * Writes app log lines to the platform log at info or warning level, all under the one tag
 * DriverLog; DiLog and SafetyLog route through it.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The app's log: records go to the platform log under one tag.
 */
public final class LogService {

    public static final String TAG = "DriverLog";
    private static final LogService INSTANCE = new LogService();

    private LogService() {
    }

    public static LogService getInstance() {
        return INSTANCE;
    }

    public void logInfo(String msg) {
        Log.i(TAG, msg);
    }

    public void logWarning(String msg) {
        Log.w(TAG, msg);
    }

    /**
     * The throwable's stack trace is written after the message.
     */
    public void logWarning(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }
}
