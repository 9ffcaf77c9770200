/*
 * Wraps the toggle SDK's static calls behind one shared instance. init hands the config to the SDK
 * and triggers a first load. After that, getToggle and the listeners work from the SDK's data.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.ApolloToggle;

/**
 * The app's entry to the toggle SDK: it loads the configured namespace's toggles and answers from
 * what it loaded.
 */
public final class ToggleRegistry {

    private static final ToggleRegistry INSTANCE = new ToggleRegistry();

    private ToggleRegistry() {
    }

    public static ToggleRegistry getInstance() {
        return INSTANCE;
    }

    public void init(ToggleConfig config) {
        ToggleConfig.ParamsProvider params = config.getParamsProvider();
        Apollo.init(config.getBaseUrl(), config.getNamespace(),
                params == null ? null : params::getParams);
        // Refreshing at once fetches the toggles right after setup, with no separate call needed.
        refresh();
    }

    public void refresh() {
        Apollo.refresh();
    }

    public ApolloToggle getToggle(String name) {
        return Apollo.getToggle(name);
    }

    public void addToggleListener(String name, ToggleCallbacks.ToggleListener listener) {
        // Adapts the app's listener to the SDK's callback through a method reference.
        Apollo.addToggleListener(name, listener::onToggleChanged);
    }
}
