package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate

/**
 * Shows the rating option of its arguments (is_evaluated, data_evaluate, order_id); committing
 * tells the listener and closes.
 */
class EvaluateResultDialog : DialogFragment() {

    private var onCommit: (() -> Unit)? = null

    fun setOnCommitListener(listener: () -> Unit) {
        onCommit = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = arguments?.getSerializable("data_evaluate") as? ContentEvaluate
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { id = R.id.evaluate_dialog_title; text = content?.iconText })
            addView(TextView(context).apply { text = content?.explainText })
            addView(TextView(context).apply {
                id = R.id.evaluate_dialog_commit
                setText(R.string.hh_main_evaluate_commit)
                setOnClickListener {
                    onCommit?.invoke()
                    dismissAllowingStateLoss()
                }
            })
        }
    }
}
