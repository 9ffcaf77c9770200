/*
 * Describes one request, built only through Builder and read field by field by NetClient.send in
 * this package. Builder starts from GET, an empty path and an empty parameter map; host has no
 * default.
 */
package com.didi.sdk.foundation.net;

import com.didi.sdk.foundation.net.core.NetRequestType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request to a server: method, host (scheme and authority), path and parameters.
 */
public final class NetRequest {
    final NetRequestType method;
    final String host;
    final String path;
    /**
     * This is the very map given to setParams, not a copy, so later changes to it show in the
     * request.
     */
    final Map<String, ?> params;

    private NetRequest(Builder builder) {
        method = builder.method;
        host = builder.host;
        path = builder.path;
        params = builder.params;
    }

    public static final class Builder {
        private NetRequestType method = NetRequestType.GET;
        /**
         * build does not check the host; send hands it to HttpUrl.get, which needs a full URL.
         */
        private String host;
        private String path = "";
        /**
         * LinkedHashMap keeps insertion order, so parameters are sent in the order they were put.
         */
        private Map<String, ?> params = new LinkedHashMap<>();

        public Builder setMethod(NetRequestType method) {
            this.method = method;
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setParams(Map<String, ?> params) {
            this.params = params;
            return this;
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
