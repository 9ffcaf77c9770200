package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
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
        val options = satisfaction?.contentEvaluateCollection?.filterNotNull().orEmpty().map { it.iconText }
        return evaluateDialogView(this, inflater.context, satisfaction?.titleEvaluate, options) {
            subCommitListener?.onSubmitCommit()
        }
    }
}
