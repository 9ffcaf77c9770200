package com.didi.common.navigation.listener.nav;

/**
 * Delivers a single boolean flag; its meaning is set by the caller.
 */
public interface NavFlagCallback {

    /**
     * @param param 标识
     */
    void onFlag(boolean param);
}
