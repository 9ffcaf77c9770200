/*
 * Only holds the toggle listener interface; the private constructor keeps the class from being
 * instantiated.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.ApolloToggle;

/**
 * Callbacks of the toggle registry.
 */
public final class ToggleCallbacks {

    private ToggleCallbacks() {
    }

    /** Told when a toggle's state changes after a fetch. */
    public interface ToggleListener {
        /**
         * Receives the toggle SDK's object for the toggle that changed.
         */
        void onToggleChanged(ApolloToggle apolloToggle);
    }
}
