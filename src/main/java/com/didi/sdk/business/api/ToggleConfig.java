/*
 * Carries the base URL, namespace and params provider that ToggleRegistry.init reads, plus the
 * application. A config is built once through Builder and cannot change afterwards. No field is
 * checked, so any setter that was never called leaves its value null.
 */
package com.didi.sdk.business.api;

import android.app.Application;

import java.util.Map;

/**
 * Where and how the toggle registry loads its toggles.
 */
public final class ToggleConfig {

    /** Gives the values sent with every toggle fetch. */
    public interface ParamsProvider {
        /**
         * ToggleRegistry passes this method on as a reference rather than its result, so each call
         * can return current values.
         */
        Map<String, Object> getParams();
    }

    private final Application application;
    private final String baseUrl;
    private final String namespace;
    private final ParamsProvider paramsProvider;

    /**
     * Copies the builder's fields, so changing the builder after build leaves an existing config
     * as it was.
     */
    private ToggleConfig(Builder builder) {
        this.application = builder.application;
        this.baseUrl = builder.baseUrl;
        this.namespace = builder.namespace;
        this.paramsProvider = builder.paramsProvider;
    }

    public Application getApplication() {
        return application;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getNamespace() {
        return namespace;
    }

    public ParamsProvider getParamsProvider() {
        return paramsProvider;
    }

    public static final class Builder {
        private Application application;
        private String baseUrl;
        private String namespace;
        private ParamsProvider paramsProvider;

        /**
         * Each setter returns the builder so calls can chain. A second call to the same setter
         * replaces the earlier value.
         */
        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder setParamsProvider(ParamsProvider paramsProvider) {
            this.paramsProvider = paramsProvider;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new config from the builder's current
         * values.
         */
        public ToggleConfig build() {
            return new ToggleConfig(this);
        }
    }
}
