package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.peltelin.driver.R

/**
 * The evaluate dialogs' view: the title, one line per text, and the commit button, which runs
 * [onCommit] and closes [dialog].
 */
internal fun evaluateDialogView(
    dialog: DialogFragment, context: Context, title: String?, texts: List<String?>, onCommit: () -> Unit
): View = LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    addView(TextView(context).apply { id = R.id.evaluate_dialog_title; text = title })
    texts.forEach { line -> addView(TextView(context).apply { text = line }) }
    addView(TextView(context).apply {
        id = R.id.evaluate_dialog_commit
        setText(R.string.hh_main_evaluate_commit)
        setOnClickListener {
            onCommit()
            dialog.dismissAllowingStateLoss()
        }
    })
}
