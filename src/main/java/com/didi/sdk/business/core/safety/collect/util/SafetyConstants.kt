/*
 * Sets the upper limit of triggered scans for Bluetooth and Wi-Fi collection.
 */
package com.didi.sdk.business.core.safety.collect.util

object SafetyConstants {

    //最多触发扫描次数为20次,蓝牙
    const val BT_COLLECT_MAX_COUNT = 20

    //wifi
    const val WIFI_COLLECT_MAX_COUNT = 20
}
