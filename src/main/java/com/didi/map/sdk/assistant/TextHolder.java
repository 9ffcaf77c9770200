package com.didi.map.sdk.assistant;

/**
 * 展示的文案bean
 */
public class TextHolder {
    /**
     * These are plain public fields with no defaults, so each one stays null until it is assigned.
     */
    public String primaryText;   // 主文本
    public String secondaryText; // 次级文本
    public String extraText;     // 扩展文本
}
