/*
 * Builds a loading dialog from a fixed layout and style, set up once in init, and fills in its
 * message through setMessage.
 */
package com.didi.sdk.tools.widgets.loading

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.TextView
import com.didi.sdk.tools.widgets.R

/** A dialog with a spinner and a message. */
open class KfLoadingDialog(context: Context, cancelable: Boolean, dimEnable: Boolean) :
    Dialog(context, R.style.KfLoadingDialog) {

    init {
        setContentView(R.layout.kf_loading_dialog)
        setCancelable(cancelable)
        // Without dimming, the window behind the dialog stays at full brightness.
        if (!dimEnable) window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    fun setMessage(msg: String?) {
        // The layout must contain this id for the message to be set.
        findViewById<TextView>(R.id.kf_loading_msg).text = msg
    }

    fun isLoading(): Boolean = isShowing

    companion object {
        /**
         * The factory decides the dialog's class; the message is set after creation, and the
         * dialog is returned unshown.
         */
        @JvmStatic
        fun create(context: Context, msg: String?, cancelable: Boolean, dimEnable: Boolean,
                   factory: KfLoadingDialogFactory): KfLoadingDialog =
            factory.createDialog(context, cancelable, dimEnable).apply { setMessage(msg) }
    }
}
