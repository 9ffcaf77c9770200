/*
 * Passes safety-module lines to LogService at info level.
 */
package com.didi.sdk.business.api;

/**
 * The safety modules' log, written to the app's log.
 */
public final class SafetyLog {

    private static final SafetyLog INSTANCE = new SafetyLog();

    private SafetyLog() {
    }

    public static SafetyLog getInstance() {
        return INSTANCE;
    }

    public void info(String tag, String msg) {
        // Puts ": " between tag and msg, so "Collect" and "done" are logged as "Collect: done".
        LogService.getInstance().logInfo(tag + ": " + msg);
    }
}
