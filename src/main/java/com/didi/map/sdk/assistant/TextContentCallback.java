/*
 * Callback interface that hands one TextContent result to onTextContent.
 */
package com.didi.map.sdk.assistant;

import com.didi.map.sdk.assistant.net.bubble.TextContent;

/**
 * 回调的文本的数据接口
 */
public interface TextContentCallback {

    void onTextContent(TextContent text);

}
