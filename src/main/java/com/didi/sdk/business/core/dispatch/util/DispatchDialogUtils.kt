/*
 * Turns a dispatch DMC message's hookInfo JSON into dialog settings and shows dialogs through the
 * shared dialog service or the popup manager. getDmcHookInfo returns a DialogInfo or null, and
 * showCommonDialog accepts that result directly. showCommonDialog adds a default button when the
 * button list is empty and raises showTime to the longest button countdown before showing the
 * dialog. showEnvelopeDialog wraps pop info in DispatchPopFragment and queues it with
 * PopupManager.
 */
package com.didi.sdk.business.core.dispatch.util

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.api.DialogService
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.Logger
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.component.DispatchPopFragment
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.view.PopupManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.util.ArrayList

object DispatchDialogUtils {
    private const val TAG = "DispatchDialogUtils"

    /**
     * 从 DMC 消息的 hookInfo 中解析异常弹窗数据，解析失败时返回 null
     */
    fun getDmcHookInfo(dmcMsg: DmcMsg<DispatchDmcData.Data>): DialogServiceProvider.DialogInfo? {
        var mExceptionHookInfo: DialogServiceProvider.DialogInfo? = null
        try {
            if (!TextUtils.isEmpty(dmcMsg.data.hookInfo)) {
                val gson = Gson()
                val exceptionInfo = gson.fromJson(
                    dmcMsg.data?.hookInfo,
                    DispatchDmcData.ExceptionInfo::class.java
                )
                mExceptionHookInfo = exceptionInfo.dialogInfo
            }
        } catch (e: JsonSyntaxException) {
            // Only JSON syntax errors are caught here and turned into a null result; any other
            // exception reaches the caller.
            Logger.getInstance().error(TAG, "解析DMC HookInfo失败")
        }
        return mExceptionHookInfo
    }

    fun showCommonDialog(context: Context, hookInfo: DialogServiceProvider.DialogInfo?) {
        if (hookInfo == null || TextUtils.isEmpty(hookInfo.title)) {
            return
        }
        // Button countdowns are in seconds and become milliseconds here. For example, countdowns
        // of 3 and 5 give 5000. A null list or more than two buttons gives -1.
        val initTime = when (hookInfo.button?.size) {
            // An empty list gets one highlighted "know" button of type 2, which has no countdown,
            // so the value is -1.
            0 -> {
                val list=ArrayList<DialogServiceProvider.DialogInfo.DialogButtonInfo>()
                val buttonInfo = DialogServiceProvider.DialogInfo.DialogButtonInfo()
                buttonInfo.text = context.getString(R.string.hh_dispatch_know)
                buttonInfo.is_highlight = true
                buttonInfo.type = 2
                list.add(buttonInfo)
                hookInfo.button = list
                -1
            }
            1 -> (hookInfo.button!![0].btnCountDown) * 1000

            2 -> {
                val time1 = hookInfo.button!![0].btnCountDown
                val time2 = hookInfo.button!![1].btnCountDown
                Math.max(time1, time2) * 1000
            }
            else -> -1
        }
        // showTime can only be raised, never lowered. A showTime of 2000 with initTime 5000
        // becomes 5000, while -1 leaves most values unchanged.
        hookInfo.showTime = hookInfo.showTime.coerceAtLeast(initTime)

        DialogService.getInstance().showDialog(context, hookInfo)
    }

    fun showEnvelopeDialog(supportFragmentManager: FragmentManager, context: Context, popInfo: DispatchDmcData.PopInfo?) {
        // A pop info with empty content is not shown.
        if (popInfo != null && TextUtils.isEmpty(popInfo.content)) {
            return
        }
        val dispatchDialogFragment = DispatchPopFragment(context, popInfo)
        PopupManager.getInstance().show(supportFragmentManager, dispatchDialogFragment, 0)
    }
}
