/*
 * Static entry points that forward launch reports, page reports and named durations unchanged to
 * LaunchMonitor.
 */
package com.didi.tools.performance;

import com.didi.tools.performance.launch.LaunchMonitor;

import java.util.Map;

/**
 * 面向使用方,性能监控对外提供接口
 */

public class PerformanceApi {
    public static void reportLaunch(Map<String, Object> extrasInfo) {
        LaunchMonitor.reportLaunch(extrasInfo);
    }

    public static void recordTime(String name, long duration) {
        LaunchMonitor.recordTime(name, duration);
    }

    public static void reportPage(Map<String, Object> extrasInfo) {
        LaunchMonitor.reportPage(extrasInfo);
    }
}
