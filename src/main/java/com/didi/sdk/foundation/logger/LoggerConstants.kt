/*
 * Declares two module-internal logger string constants, "default" and "default_main".
 */
package com.didi.sdk.foundation.logger

internal const val DEFAULT = "default"
internal const val DEFAULT_MAIN = "default_main"
