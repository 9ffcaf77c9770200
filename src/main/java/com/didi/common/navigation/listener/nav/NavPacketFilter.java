package com.didi.common.navigation.listener.nav;

/**
 * The boolean from accept decides each packet by its timestamp and raw bytes.
 */
public interface NavPacketFilter {

    /**
     * 数据包过滤
     * 
     * @param timesTamp 数据包的时间戳
     * @param bytes 数据包具体数据信息
     */
    boolean accept(long timesTamp, byte[] bytes);
}
