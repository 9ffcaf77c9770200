/*
 * Receives speech broadcast lifecycle calls for start, pause, stop and done, where start and stop
 * also have variants carrying a NavItem list and a string.
 */
package com.didi.common.navigation.listener.nav;

import com.didi.common.navigation.data.NavItem;

import java.util.ArrayList;

/**
 * 本地对外输出的播报信息变化
 */
public interface NavTtsListener {

    void onTtsStart();

    void onTtsStartWith(ArrayList<NavItem> ttsItems, String itemString);

    void onTtsPause();

    void onTtsStop();

    void onTtsStopWith(ArrayList<NavItem> ttsItems, String itemString);

    void onTtsDone();
}
