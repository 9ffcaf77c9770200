/*
 * Supplies the current NavInfo on demand through a single getter.
 */
package com.didi.common.navigation.listener.nav;

import com.didi.common.navigation.data.NavInfo;

/**
 * 导航信息提供者
 */
public interface NavInfoProvider {

    NavInfo getNavInfo();
}
