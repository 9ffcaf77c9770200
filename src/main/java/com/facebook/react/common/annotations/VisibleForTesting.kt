package com.facebook.react.common.annotations

/**
 * Annotation to note that the method / field with this annotation was made to be visible for
 * testing purposes and shouldn't be used otherwise.
 */
annotation class VisibleForTesting
