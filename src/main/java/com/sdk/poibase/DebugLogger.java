/*
 * Formats with String.format, then logs at info level; a format that does not fit its arguments
 * throws.
 */
package com.sdk.poibase;

import android.util.Log;

/**
 * The POI modules' debug log.
 */
public final class DebugLogger {

    private DebugLogger() {
    }

    public static void info(String tag, String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
