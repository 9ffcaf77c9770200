package com.facebook.imagepipeline.request

/**
 * A RepeatedPostprocessorRunner allows a RepeatedPostprocessor to notify that an update
 * for the underlying bitmap is available.
 * <p>
 * Call the update() method whenever you need the underlying bitmap to be updated.
 */
fun interface RepeatedPostprocessorRunner {

  /** Called when an update to the underlying bitmap is required  */
  fun update()
}
