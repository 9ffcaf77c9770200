package com.facebook.drn.api

import android.app.Activity
import android.content.Context
import org.json.JSONObject

/**
 * Lifecycle handlers accept a null Activity, so implementations must cope without one; reload
 * signals an impossible reload by returning false.
 */
interface RNContainer {

  /** Reload the container. Returns true if reload succeed. False if it cannot be reloaded. */
  fun reload(context: Context, reason: String): Boolean

  /** Returns a JSONObject containing the page info for logging. */
  fun acquirePageInfo(): JSONObject

  /** Handler for PauseListener */
  fun onPause(activity: Activity?)

  /** Handler for ResumeListener */
  fun onResume(activity: Activity?)

  /** Handler for DestroyListener */
  fun onDestroy(activity: Activity?)

  /** Displays an error view for this container using the given {@link ErrorViewDelegate}. */
  fun showErrorView(errorViewDelegate: ErrorViewDelegate)
}
