/*
 * Builds a Retrofit API for the safety server with Gson conversion. The base URL property is read
 * again on each call.
 */
package com.didi.sdk.business.core.safety.net;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the safety server's API. The system property safety.server.url points it elsewhere.
 */
public final class RetrofitWrapperNode {

    private static final String SAFETY_SERVER = "https://safety.example/";
    private static final RetrofitWrapperNode INSTANCE = new RetrofitWrapperNode();

    private RetrofitWrapperNode() {
    }

    public static RetrofitWrapperNode getInstance() {
        return INSTANCE;
    }

    public <T> T createRabit(Class<T> service) {
        // A new Retrofit is built on every call, so repeated calls each get their own client.
        // Retrofit requires the base URL to end with a slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("safety.server.url", SAFETY_SERVER))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
