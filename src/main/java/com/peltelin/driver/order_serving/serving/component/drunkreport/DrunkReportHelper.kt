/*
 * Wraps the two network calls of the drunk-driving report feature: fetching report info while
 * waiting for a passenger, and submitting an answer as a report. Each companion function builds a
 * NetRequestCallback that maps a null result, a non-zero errno or missing data to the caller's
 * failure method, and otherwise passes the data on. Reporting checks that the order id, question
 * id and answer type are non-empty before sending any request. The trip-info-page callback variant
 * sends a broadcast on success.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.LogServiceProvider
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.tools.BroadcastHelper
import com.didi.sdk.tools.utils.StringUtils
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult

/**
 * 醉驾一键报警的辅助类
 */
class DrunkReportHelper private constructor() {

    interface RequestReportInfoCallback {
        fun onGetReportInfo(info: DrunkReportInfo.Data)
        fun onGetReportInfoFailed()
    }

    interface ReportCallback {
        fun onReportFailed()
        fun onReportSucceed(info: DrunkReportResult.Data)
    }

    /**
     * Left abstract so that onReportFailed must be supplied; a subclass that overrides
     * onReportSucceed without calling super stops the broadcast.
     */
    abstract class TripInfoPageReportCallback : ReportCallback {

        override fun onReportSucceed(info: DrunkReportResult.Data) {
            BroadcastHelper.sendBroadcast(ACTION_TRIP_DRUNK_REPORT_SUCCEED)
        }
    }

    companion object {

        /**
         * Receivers must register for this exact action string to hear about a successful
         * trip-page report.
         */
        internal const val ACTION_TRIP_DRUNK_REPORT_SUCCEED = "com.didi.sdk.business.api.action.drunk_report_succeed"

        /**
         * 单位秒
         */
        internal const val REPORT_RESULT_SHOW_DURATION_IN_SECOND = 3

        /**
         * 上报超时时间, 单位毫秒
         */
        internal const val REPORT_LOADING_TIMEOUT: Long =  6000

        /**
         * 等待乘客时请求醉驾报警信息
         */
        fun requestWhenWaitPassenger(orderId: String, callback: RequestReportInfoCallback) {
            val netRequestCallback: NetRequestCallback<DrunkReportInfo> = object : NetRequestCallback<DrunkReportInfo> {
                /**
                 * 获取报警信息成功则回调该信息，否则回调失败
                 */
                override fun onReceiveResponse(id: String?, result: DrunkReportInfo?) {
                    val reportInfo : DrunkReportInfo.Data ?= result?.data
                    // Success needs all three conditions: a non-null result, errno exactly 0, and
                    // non-null data. For example, errno 0 with null data still fails.
                    if (result == null || result.errno != 0 || reportInfo == null) {
                        callback.onGetReportInfoFailed()
                        return
                    }

                    callback.onGetReportInfo(reportInfo)

                }

                // Transport errors reach the same failure method, so callers cannot tell a network
                // error from a server rejection.
                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onGetReportInfoFailed()
                }
            }
            DrunkReportApi.requestReportInfo(orderId, netRequestCallback)
        }

        /**
         * 行程单页醉驾上报
         */
        @JvmStatic
        fun report(orderId: String?, questionId: String?, answerType: String, callback: TripInfoPageReportCallback) {
            // The cast selects the overload below. Without it, the call would resolve to this more
            // specific overload again and recurse.
            report(orderId, questionId, answerType, callback as ReportCallback)
        }

        /**
         * 醉驾上报
         */
        fun report(orderId: String?, questionId: String?, answerType: String?, callback: ReportCallback) {
            if (StringUtils.isEmpty(orderId) || StringUtils.isEmpty(questionId) || StringUtils.isEmpty(answerType)) {
                // 参数为空时取消上报
                LogServiceProvider.getInstance().info("", "report cancel")
                // Failure is reported synchronously here, before any request is sent, so
                // onReportFailed can run while report is still on the stack.
                callback.onReportFailed()
                return
            }

            val netRequestCallback: NetRequestCallback<DrunkReportResult> = object : NetRequestCallback<DrunkReportResult> {
                override fun onReceiveResponse(id: String?, result: DrunkReportResult?) {
                    val reportResult : DrunkReportResult.Data ?= result?.data

                    // Uses the same acceptance rule as the info request: errno must be 0 and data
                    // must be present.
                    if (result == null || result.errno != 0 || reportResult == null) {
                        callback.onReportFailed()
                        return
                    }

                    callback.onReportSucceed(reportResult)
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onReportFailed()
                }
            }
            DrunkReportApi.report(orderId!!, questionId!!, answerType!!, netRequestCallback)
        }
    }
}
