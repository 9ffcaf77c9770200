/*
 * Registers global parameter sources: addProvider wraps the given provider so that every parameter
 * map starts with a token entry, then stores the wrapper in CommonParamsHolder, while
 * addExtraProvider stores its provider directly in ExtraParamsHolder.
 */
package com.kf.universal.base.commonparams;

import android.content.Context;

import com.kf.universal.base.commonparams.provider.CommonParamsProvider;
import com.kf.universal.base.commonparams.provider.ExtraParamsProvider;
import com.kf.universal.base.singleton.Singletons;
import com.kf.universal.base.providers.CommonParamsHolder;
import com.kf.universal.base.providers.ExtraParamsHolder;

import java.util.HashMap;

public class CommonParams {
    private CommonParams() {
    }

    public static CommonParams getInstance() {
        return Singletons.getInstance(CommonParams.class);
    }

    /**
     * 添加通用参数
     */
    public void addProvider(final CommonParamsProvider provider) {
        // Each call replaces the previously stored provider rather than adding another one.
        CommonParamsHolder.setProvider(new CommonParamsProvider() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("token", getToken(context));

                HashMap<String, Object> map = provider == null ? null : provider.getParams(context);
                if (map != null) {
                    // putAll runs after the token is put, so a "token" key in the provider's own
                    // map overrides the value from getToken.
                    params.putAll(map);
                }
                return params;
            }

            @Override
            public String getToken(Context context) {
                // A null provider yields an empty token and a map holding only that token.
                return provider == null ? "" : provider.getToken(context);
            }
        });
    }


    /**
     * 添加额外参数提供者
     */
    public void addExtraProvider(ExtraParamsProvider provider) {
        ExtraParamsHolder.setProvider(provider);
    }

}
