package com.didi.sdk.business.api;

/**
 * The safety modules' log, written to the app's log.
 */
public final class a {

    private static final a INSTANCE = new a();

    private a() {
    }

    public static a getInstance() {
        return INSTANCE;
    }

    public void info(String tag, String msg) {
        LogService.getInstance().logInfo(tag + ": " + msg);
    }
}
