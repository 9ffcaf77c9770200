/*
 * Builds the evaluate dialogs' shared content in code and sends a rating for them.
 * evaluateDialogView stacks a title, one padded line per text and a highlighted commit button.
 * sendEvaluate posts the rating through EvaluateUploadRequest and closes the dialog only on
 * success.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.EvaluateUploadRequest

/**
 * The evaluate dialogs' view: the title, one line per text, and the commit button, which runs
 * [onCommit]. With [onPick], each line can be picked: the picked one is marked and its index given.
 */
internal fun evaluateDialogView(
    context: Context, title: String?, texts: List<String?>, onPick: ((Int) -> Unit)?, onCommit: () -> Unit
): View = LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    // Padding is 16 dp in pixels, truncated: at density 2 that gives 32 px on every side of the
    // column, of each line and of the button.
    val padding = (16 * resources.displayMetrics.density).toInt()
    setPadding(padding, padding, padding, padding)
    addView(TextView(context).apply { id = R.id.evaluate_dialog_title; text = title })
    val lines = texts.map { line -> TextView(context).apply { text = line; setPadding(padding, padding, padding, padding) } }
    // Without onPick the lines stay plain and cannot be clicked; with it, index is the text's
    // position in texts.
    lines.forEachIndexed { index, line ->
        if (onPick != null) {
            line.setOnClickListener {
                // A tap clears the selection and background of every line, then marks only the
                // tapped one, so exactly one line shows as picked.
                lines.forEach { other ->
                    other.isSelected = other === line
                    other.background = null
                }
                line.setBackgroundResource(R.drawable.kf_shape_bg_btn_normal)
                onPick(index)
            }
        }
        addView(line)
    }
    addView(TextView(context).apply {
        id = R.id.evaluate_dialog_commit
        setText(R.string.hh_main_evaluate_commit)
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackgroundResource(R.drawable.kf_shape_bg_btn_highlight)
        setPadding(padding, padding, padding, padding)
        setOnClickListener { onCommit() }
    })
}

/**
 * Sends the rating [stateEvaluate] of order [oid]; on success runs [onSent] and closes [dialog],
 * on failure toasts and leaves it open for a retry.
 */
internal fun sendEvaluate(dialog: DialogFragment, oid: String?, stateEvaluate: Int, onSent: () -> Unit) {
    // A null oid is sent as an empty string.
    EvaluateUploadRequest().uploadEvaluate(oid.orEmpty(), stateEvaluate, object : NetRequestCallback<BaseNetResponse> {
        override fun onReceiveResponse(type: String?, response: BaseNetResponse?) {
            // onSent runs before the dismiss. Dismissing with state loss allowed avoids an
            // exception when the host has already saved its state.
            onSent()
            dialog.dismissAllowingStateLoss()
        }

        override fun onReceiveError(type: String?, response: BaseNetResponse?) {
            ToastHelper.getInstance().showToast("fail to upload evaluate data")
        }
    })
}
