/*
 * Receives navigation progress as one float value per call.
 */
package com.didi.common.navigation.listener.nav;

/**
 * 本地对外输出的导航进度
 */
public interface NavProgressListener {

    void onProgress(float progress);
}
