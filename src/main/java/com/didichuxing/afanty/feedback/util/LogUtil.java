/*
 * Writes info and error messages to the Android log under the shared tag held in
 * ParamKeys.omegaSdkTag.
 */
package com.didichuxing.afanty.feedback.util;

import android.util.Log;

public class LogUtil {

    public static void info(String message) {
        Log.i(ParamKeys.omegaSdkTag, message);
    }

    public static void error(String message) {
        Log.e(ParamKeys.omegaSdkTag, message);
    }

}
