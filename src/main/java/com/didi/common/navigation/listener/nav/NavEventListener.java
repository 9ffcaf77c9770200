/*
 * Receives trip events, either as a bare signal or with a NavEvent payload.
 */
package com.didi.common.navigation.listener.nav;

import com.didi.common.navigation.data.NavEvent;

/**
 * 本地对外输出的行程事件
 */
public interface NavEventListener {

    void onEvent();

    void onEventData(NavEvent navEvent);
}
