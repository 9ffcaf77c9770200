package com.facebook.fresco.ui.common

/**
 * Associates an instance of {@link ImagePerfNotifier} to any class that wants to hold it.
 * Typically, that is a view class that can be used to display images.
 */
interface ImagePerfNotifierHolder {

  /**
   * Sets image perf notifier for this holder.
   * @param imagePerfNotifier An instance of {@link ImagePerfNotifier}
   */
  fun setImagePerfNotifier(imagePerfNotifier: ImagePerfNotifier?)
}
