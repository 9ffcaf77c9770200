/*
 * Removes pending posts of a runnable only from the Kotlin UiThreadHandler's handler, and ignores
 * a null runnable. Posts made through other handlers stay queued.
 */
package com.didi.sdk.tools.utils

/** Handler helpers for the main thread. */
object HandlerUtils {

    /** Cancels what [UiThreadHandler] posted and has not run yet. */
    @JvmStatic
    fun removeCallbacks(runnable: Runnable?) {
        runnable?.let { UiThreadHandler.handler.removeCallbacks(it) }
    }
}
