/*
 * Counts location-upload errors and emits a tracking event once every N of them, where N is read
 * from a remote toggle parameter. When first initialised, the companion object registers itself as
 * the toggle's listener and refreshes N on each toggle change. Callers record errors through
 * trackLocReportErr and clear the count with resetLocReportErrCount.
 */
package com.didi.sdk.business.core.locationreport.utils

import com.didi.sdk.business.api.Logger
import com.didi.sdk.business.api.TechTracker
import com.didi.sdk.business.api.ToggleRegistry
import com.didi.sdk.business.api.ToggleServiceProvider
import com.didichuxing.apollo.sdk.IToggle

class LocationReportTrackUtil {

    companion object : ToggleServiceProvider.OnToggleChangedListener {
        private const val TAG = "HhLocationReportTrackUtil -> "

        @Retention(AnnotationRetention.RUNTIME)
        annotation class LocReportErrType

        // 位置为null
        const val ERR_TYPE_LOC_EMPTY = 1

        // 上报异常
        const val ERR_TYPE_REPORT_EXCEPTION = 2

        // 上报失败（推送长连正常）
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_CONNECTED = 3

        // 上报失败（推送长连断开）
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_DISCONNECTED = 4

        // 当前位置上报异常次数
        private var locUploadErrCount = 0

        // 连续异常多少次上报一次埋点，不大于0时禁用
        private var locUploadErrCountLimit = 0

        init {
            // The companion is passed as listener, so later toggle changes re-run the same refresh
            // that is applied here.
            val toggle = ToggleRegistry.getInstance().register("kfdriver_mixing_err_report", false, this)
            refreshLocReportErrCountLimit(toggle as IToggle)
        }

        override fun onToggleChanged(toggle: IToggle) {
            refreshLocReportErrCountLimit(toggle)
        }

        private fun refreshLocReportErrCountLimit(toggle: IToggle) {
            // A disabled toggle, a missing experiment or a missing parameter each yields 0, which
            // turns tracking off.
            locUploadErrCountLimit = if (toggle.allow()) toggle.experiment?.getParam("loc_report_err_count_down", 0) ?: 0 else 0
            if (locUploadErrCountLimit > 0) {
                Logger.getInstance().info(TAG + "坐标流上传异常监控已开启，每出错${locUploadErrCountLimit}次上报一次埋点")
            } else {
                Logger.getInstance().info(TAG + "坐标流上传异常监控已禁用")
            }
        }

        @JvmStatic
        fun resetLocReportErrCount() {
            // Clearing the count here restarts the count toward the limit.
            locUploadErrCount = 0
        }

        @JvmStatic
        fun trackLocReportErr(@LocReportErrType errType: Int) {
            // With a limit of 3, the first two calls only count; the third logs, tracks with that
            // call's errType and resets the count to 0.
            if (locUploadErrCountLimit > 0) {
                locUploadErrCount++
                if (locUploadErrCount >= locUploadErrCountLimit) {
                    Logger.getInstance().info(TAG + "坐标流上报异常（已连续失败${locUploadErrCount}次）")
                    TechTracker.getInstance().track("tech_loc_report_fail", mapOf("err_type" to errType))
                    locUploadErrCount = 0
                }
            }
        }
    }

}
