package com.facebook.react.turbomodule.core.interfaces

/**
 * Modules get two hooks: initialize for setup, invalidate for cleanup.
 */
interface TurboModule {
    /** Lets the TurboModule do any necessary setup. */
    fun initialize()

    /** Lets the TurboModule clean up any state it holds. */
    fun invalidate()
}
