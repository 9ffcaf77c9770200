package com.kf.universal.base.commonparams.provider;

import java.util.HashMap;

/**
 * 额外参数信息提供者实现此类
 */
public interface ExtraParamsProvider {
    /**
     * 获取额外参数
     */
    HashMap<String, String> getExtraParams();
}
