/*
 * Passes business-module log lines to LogService at info level.
 */
package com.didi.sdk.business.api;

/**
 * The business modules' log, written to the app's log.
 */
public final class DiLog {

    private static final DiLog INSTANCE = new DiLog();

    private DiLog() {
    }

    public static DiLog getInstance() {
        return INSTANCE;
    }

    /**
     * Tag and msg are joined with nothing between them, so "Home" and "ready" are logged as
     * "Homeready".
     */
    public void log(String tag, String msg) {
        LogService.getInstance().logInfo(tag + msg);
    }
}
