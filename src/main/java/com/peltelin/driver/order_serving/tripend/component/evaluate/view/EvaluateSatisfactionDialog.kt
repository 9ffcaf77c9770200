package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction

/**
 * Shows the satisfaction rating of its arguments (data_feedbackSatisfaction, order_id); committing
 * tells the listener and closes.
 */
class EvaluateSatisfactionDialog : DialogFragment() {

    private var subCommitListener: SubCommitListener? = null

    fun setSubCommitListener(listener: SubCommitListener) {
        subCommitListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val satisfaction = arguments?.getSerializable("data_feedbackSatisfaction") as? FeedbackSatisfaction
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { id = R.id.evaluate_dialog_title; text = satisfaction?.titleEvaluate })
            satisfaction?.contentEvaluateCollection?.filterNotNull()?.forEach { option ->
                addView(TextView(context).apply { text = option.iconText })
            }
            addView(TextView(context).apply {
                id = R.id.evaluate_dialog_commit
                setText(R.string.hh_main_evaluate_commit)
                setOnClickListener {
                    subCommitListener?.onSubmitCommit()
                    dismissAllowingStateLoss()
                }
            })
        }
    }
}
