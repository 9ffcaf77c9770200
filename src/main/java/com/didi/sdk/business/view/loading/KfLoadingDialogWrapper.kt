/*
 * Wraps a KfLoadingDialog built once at construction and exposes it through the loading-dialog
 * interface. Each public show overload goes through one private show. That show can replace the
 * message, shows the dialog and, for a positive timeout, posts a reused runnable that calls
 * dismiss after the delay. dismiss hides the dialog and clears that runnable. Exceptions from
 * showing or hiding are swallowed.
 */
package com.didi.sdk.business.view.loading

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.tools.utils.HandlerUtils
import com.didi.sdk.tools.utils.UiThreadHandler
import com.didi.sdk.tools.widgets.R
import com.didi.sdk.tools.widgets.loading.DefaultKfLoadingDialogFactory
import com.didi.sdk.tools.widgets.loading.KfLoadingDialog
import com.didi.sdk.tools.widgets.loading.KfLoadingDialogFactory

/**
 * 通用loading dailog的wrapper。使用dialogservice管理。
 */
open class KfLoadingDialogWrapper(
    context: Context,
    msg: String?,
    cancelable: Boolean = true,
    dimEnable: Boolean = true,
    factory: KfLoadingDialogFactory = DefaultKfLoadingDialogFactory()
) : DialogServiceProvider.LoadingDialog {
    @JvmField
    protected var dialog: KfLoadingDialog? = null
    /**
     * Created on the first timed show and cleared in dismiss.
     */
    protected var autoDismissRunnable: Runnable? = null

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            msg: String?,
            cancelable: Boolean = true,
            dimEnable: Boolean = true,
            factory: KfLoadingDialogFactory?
        ): KfLoadingDialogWrapper {
            // A null factory falls back to the default one, so Java callers may pass null.
            return KfLoadingDialogWrapper(context, msg, cancelable, dimEnable,
                factory ?: DefaultKfLoadingDialogFactory())
        }
    }

    init {
        // Only a null message is replaced by the default loading tip, and an empty string is kept
        // as given.
        var msg = msg
        if (msg == null) {
            msg = context.resources.getString(R.string.kf_default_loading_tips)
        }
        dialog = KfLoadingDialog.create(context, msg, cancelable, dimEnable, factory)
    }

    override fun isShowing(): Boolean {
        // Comes from the dialog's own loading state, and is false when dialog is null.
        return isLoading
    }

    override fun getInstance(): Dialog? {
        return dialog
    }

    override fun show(): Dialog? {
        show(null, 0L)
        return dialog
    }

    override fun show(msg: String?): Dialog? {
        show(msg, 0L)
        return dialog
    }

    override fun show(timeout: Long): Dialog? {
        show(null, timeout)
        return dialog
    }

    private fun show(msg: String? = null, timeout: Long = 0L) {
        if (dialog != null) {
            try {
                // A null or empty msg keeps the current text, so show() reuses the constructor
                // message.
                if (!TextUtils.isEmpty(msg)) {
                    dialog!!.setMessage(msg)
                }
                dialog!!.show()
                // A zero or negative timeout means no auto-dismiss, while show(3000L) posts
                // dismiss 3000 ms later.
                if (timeout > 0) {
                    ensureAutoDismissRunnable()
                    UiThreadHandler.postDelayed(autoDismissRunnable, timeout)
                }
            } catch (ignored: Exception) {
            }
        }
    }

    val isLoading: Boolean
        get() = dialog != null && dialog!!.isLoading()

    private fun ensureAutoDismissRunnable() {
        if (autoDismissRunnable == null) {
            autoDismissRunnable = Runnable { dismiss() }
        }
    }

    override fun dismiss() {
        try {
            if (dialog != null) {
                dialog!!.dismiss()
            }
        } catch (ignored: Exception) {
        }
        // Clearing the field makes a later timed show build a new runnable.
        if (autoDismissRunnable != null) {
            HandlerUtils.removeCallbacks(autoDismissRunnable)
            autoDismissRunnable = null
        }
    }
}
