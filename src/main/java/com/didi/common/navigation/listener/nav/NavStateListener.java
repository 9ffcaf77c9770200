package com.didi.common.navigation.listener.nav;

/**
 * 本地对外输出的导航状态变化
 */
public interface NavStateListener {

    int STATE_IDLE = 0x00;
    int STATE_RUNNING = 0x01;
    int STATE_PAUSED = 0x02;
    int STATE_BUSY = 0x03;
    int STATE_PENDING = 0x04;
    int STATE_FINISHED = 0x05;

    /**
     * STATE_STOPPED and STATE_RESUMED reuse 0x00 and 0x01, so they equal STATE_IDLE and
     * STATE_RUNNING and cannot be told apart by value alone.
     */
    int STATE_STOPPED = 0x00;
    int STATE_RESUMED = 0x01;

    /**
     * @param state 当前导航的状态码
     */
    void onState(int state);

    /**
     * 导航状态变化
     * 
     * @param fromState 之前的导航状态码
     * @param toState 当前的导航状态码
     */
    void onStateChange(int fromState, int toState);

    /**
     * 带时间的导航状态变化
     * 
     * @param timestamp 时间戳
     * @param fromState 之前的导航状态码
     * @param toState 当前的导航状态码
     */
    void onTimedState(long timestamp, int fromState, int toState);
}
