/*
 * Static slot for the current CommonParamsProvider; setProvider overwrites it, and getProvider
 * returns null until it is set.
 */
package com.kf.universal.base.providers;

import com.kf.universal.base.commonparams.provider.CommonParamsProvider;

public class CommonParamsHolder {

    private static CommonParamsProvider provider;

    public static CommonParamsProvider getProvider() {
        return provider;
    }

    public static void setProvider(CommonParamsProvider provider) {
        CommonParamsHolder.provider = provider;
    }

}
