/*
 * Declares a listener interface with one no-argument, no-result callback, onReport.
 */
package com.didi.sdk.business.core.locationreport.api.interfaces

/**
 * 定位上报监听器
 *
 */
interface IReportListener {
    fun onReport()
}
