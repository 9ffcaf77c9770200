/*
 * Implements Tracker by creating a new OmegaEvent or ReporterImpl on every call, with no shared
 * state between calls.
 */
package com.didi.payment.base.tracking;

import android.text.TextUtils;

import com.didi.payment.base.twohundredsixtytwonqbid.ReporterImpl;
import com.didi.payment.base.twohundredsixtytwonqbid.TrackerReporter;

import java.util.Map;

/**
 * 上报接口实现
 */
class OmegaTracker implements Tracker {

    private static final String TAG = "PayOmegaTracker";

    @Override
    public void track(String eventName, Map<String, Object> params) {
        // A null map drops the event here even though addAll would accept it.
        if(TextUtils.isEmpty(eventName) || params == null) return;
        newEvent(eventName).addAll(params).send();
    }

    @Override
    public TrackerReporter newReporter(String eventId,String desc,String product_id) {
        return new ReporterImpl(eventId,desc,product_id);
    }

    @Override
    public OmegaEvent newEvent(String eventName){
        return new OmegaEvent(eventName);
    }


}
