/*
 * Joins the event type and extra into one info line through LogService, with the caller's stack
 * trace on the lines after it.
 */
package com.peltelin.driver.util;

import com.didi.sdk.business.api.LogService;

/**
 * Records each hooked device lookup, with the stack of its caller, in the app's log.
 */
public final class HookLogWriter {

    private HookLogWriter() {
    }

    public static void recordEvent(String eventType, String stackTrace, String extra) {
        LogService.getInstance().logInfo("hook_event type=" + eventType + " extra=" + extra
                + "\n" + stackTrace);
    }
}
