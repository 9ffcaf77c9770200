/*
 * Posts runnables to the main looper through one handler, which HandlerUtils also uses to cancel
 * them; a null runnable is ignored.
 */
package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper

/** Posts work to the main thread. */
object UiThreadHandler {

    internal val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun postDelayed(runnable: Runnable?, delayMillis: Long) {
        runnable?.let { handler.postDelayed(it, delayMillis) }
    }
}
