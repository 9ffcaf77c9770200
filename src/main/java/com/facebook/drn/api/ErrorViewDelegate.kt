package com.facebook.drn.api

import android.content.Context
import android.view.View

/**
 * Delegate responsible for providing an error view for display in a {@link RNContainer} when an
 * error occurs while trying to load React Native code.
 */
interface ErrorViewDelegate {
  /**
   * Creates a content view which should be displayed in the given RNContainer.
   *
   * @param context context in which the returned view should be created.
   * @param onClick action to perform when the CTA button is clicked
   * @return content view to show in RNContainer.
   */
  fun createContentView(context: Context, onClick: () -> Any): View
}
