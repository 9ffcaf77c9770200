/*
 * Static slot holding one ExtraParamsProvider; each set replaces the previous one, and get returns
 * null before any set.
 */
package com.kf.universal.base.providers;

import com.kf.universal.base.commonparams.provider.ExtraParamsProvider;

public class ExtraParamsHolder {

    private static ExtraParamsProvider provider;

    public static ExtraParamsProvider getProvider() {
        return provider;
    }

    public static void setProvider(ExtraParamsProvider provider) {
        ExtraParamsHolder.provider = provider;
    }
}
