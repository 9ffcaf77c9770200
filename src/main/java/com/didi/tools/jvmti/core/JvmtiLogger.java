/*
 * Provides one shared, replaceable logger. getInstance lazily creates a LogcatLogger at level 3
 * unless setInstance has installed another one. LogcatLogger writes a message to logcat only when
 * its level is at or below the call's priority. Whatever the level, it also forwards the message,
 * with the first throwable's stack trace appended, to a Logger from LoggerFactory.
 */
package com.didi.tools.jvmti.core;

import android.util.Log;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;

public abstract class JvmtiLogger {
    private static volatile JvmtiLogger instance;

    /**
     * Because this is synchronized, concurrent first callers create only one default. Level 3
     * equals Log.DEBUG, so by default verbose messages skip logcat.
     */
    public static synchronized JvmtiLogger getInstance() {
        if (instance == null) {
            instance = new LogcatLogger(3);
        }
        return instance;
    }

    /**
     * Later getInstance calls return this logger. Passing null makes the next getInstance call
     * build a fresh default.
     */
    public static synchronized void setInstance(JvmtiLogger jvmtiLogger) {
        instance = jvmtiLogger;
    }

    /**
     * The base class ignores the level; each subclass keeps its own.
     */
    public JvmtiLogger(int level) {
    }

    public abstract void verbose(String TAG, String msg, Throwable... tr);

    public abstract void debug(String TAG, String msg, Throwable... tr);

    public abstract void info(String TAG, String msg, Throwable... tr);

    public abstract void warn(String TAG, String msg, Throwable... tr);

    public abstract void error(String TAG, String msg, Throwable... tr);

    public static class LogcatLogger extends JvmtiLogger {
        private final Logger logger = LoggerFactory.getLogger(
                "jvmti", "coverage");
        /**
         * The lowest Android priority that still reaches logcat. The secondary logger is not
         * filtered by it.
         */
        private final int level;

        public LogcatLogger(int level) {
            super(level);
            this.level = level;
        }

        @Override
        public void verbose(String TAG, String msg, Throwable... tr) {
            String append = appendError(msg, tr);

            if (level <= Log.VERBOSE) {
                if (tr.length >= 1) {
                    Log.v(TAG, msg, tr[0]);
                } else {
                    Log.v(TAG, msg);
                }
            }
            // Verbose text is forwarded at debug level, whatever the logcat level.
            logger.debug(append);
        }

        @Override
        public void debug(String TAG, String msg, Throwable... tr) {
            String append = appendError(msg, tr);
            if (level <= Log.DEBUG) {
                if (tr.length >= 1) {
                    Log.d(TAG, msg, tr[0]);
                } else {
                    Log.d(TAG, msg);
                }
            }
            logger.debug(append);
        }

        @Override
        public void info(String TAG, String msg, Throwable... tr) {
            String append = appendError(msg, tr);
            if (level <= Log.INFO) {
                if (tr.length >= 1) {
                    Log.i(TAG, msg, tr[0]);
                } else {
                    Log.i(TAG, msg);
                }
            }
            logger.info(append);
        }

        @Override
        public void warn(String TAG, String msg, Throwable... tr) {
            String append = appendError(msg, tr);
            if (level <= Log.WARN) {
                if (tr.length >= 1) {
                    Log.w(TAG, msg, tr[0]);
                } else {
                    Log.w(TAG, msg);
                }
            }
            logger.warn(append);
        }

        @Override
        public void error(String TAG, String msg, Throwable... tr) {
            String append = appendError(msg, tr);
            if (level <= Log.ERROR) {
                if (tr.length >= 1) {
                    Log.e(TAG, msg, tr[0]);
                } else {
                    Log.e(TAG, msg);
                }
            }
            logger.error(append);
        }

        /**
         * With no throwable the message is returned unchanged. Otherwise " error:" and the first
         * throwable's stack trace are appended, and any further throwables are dropped.
         */
        private String appendError(String msg, Throwable... tr) {
            String s;
            if (tr.length == 0) {
                s = msg;
            } else {
                s = msg + " error:" + Log.getStackTraceString(tr[0]);
            }
            return s;
        }
    }
}
