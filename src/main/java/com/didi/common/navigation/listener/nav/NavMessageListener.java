/*
 * Receives navigation prompts, either as a bare signal or as a NavItem list with a string.
 */
package com.didi.common.navigation.listener.nav;

import com.didi.common.navigation.data.NavItem;

import java.util.ArrayList;

/**
 * 导航的提示信息
 */
public interface NavMessageListener {

    void onMessage();

    void onMessageList(ArrayList<NavItem> navItems, String itemString);
}
