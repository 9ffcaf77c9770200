package com.facebook.drawable.base

/**
 * Implemented by drawables that can release cached Bitmaps and other resources on request.
 */
interface DrawableWithCaches {
  /** Provides a hook for Bitmaps and other resources to drop their caches. */
  fun dropCaches()
}
