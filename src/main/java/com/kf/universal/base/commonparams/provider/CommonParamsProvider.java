/*
 * Contract for supplying a token and a parameter map for a Context.
 */
package com.kf.universal.base.commonparams.provider;

import android.content.Context;

import java.util.HashMap;

public interface CommonParamsProvider {
    String getToken(Context context);

    HashMap<String, Object> getParams(Context context);
}
