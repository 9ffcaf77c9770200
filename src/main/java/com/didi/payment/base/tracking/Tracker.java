package com.didi.payment.base.tracking;

import com.didi.payment.base.twohundredsixtytwonqbid.TrackerReporter;

import java.util.Map;

/**
 * 埋点接口
 */
public interface Tracker {

    /***************************  埋点接口 pay sdk collect   ****************************/

    /**
     * @param eventName  事件名称
     * @param params     参数
     */
    void track(String eventName, Map<String, Object> params);

    /**
     * 记录埋点，上报Omega
     */
    OmegaEvent newEvent(String eventName);
 /**
  * 日志打印<br>
  * @param eventId  当前事件id<br>
  * @param desc 描述
  * @param product_id 产品线
  */
 TrackerReporter newReporter(String eventId,String desc,String product_id);
}
