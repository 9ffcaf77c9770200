/*
 * Callback contract that registers parameters into a given WebParams.
 */
package com.kf.universal.base.commonparams.provider;

import com.kf.universal.base.web.WebParams;

/**
 * 参数注册器
 */
public interface ParamsRegistrar {
    void register(WebParams params);
}
