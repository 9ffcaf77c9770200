package com.didi.payment.base.twohundredsixtytwonqbid;

import java.util.Map;

/**
 *   日志打印
 */
public interface TrackerReporter {

    //打印制定等级日志
    void setLogLevel(int level);
    //根据属性 打印debug 日志 错误
    void trackFailure(String code, Map<String, Object> params);
    //根据属性 打印debug日志 支付
    void trackPayment(String code, Map<String, Object> params);
    //根据属性 打印info日志
    void trackInfo(String code, Map<String, Object> params);
    //根据属性 打印v日志
    void trackEvent(String code, Map<String, Object> params);
    //根据属性 打印debug日志
    void trackDebug(String code, Map<String, Object> params);

}
