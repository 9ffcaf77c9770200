/*
 * Turns the fragment arguments into a rating dialog. onCreateView reads the satisfaction data and
 * gives evaluateDialogView its title and option labels. It keeps the last option chosen, and on
 * commit hands the order id and that option's stateEvaluate to sendEvaluate. sendEvaluate's
 * callback then calls the listener set through setSubCommitListener.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction

/**
 * Shows the satisfaction rating of its arguments (data_feedbackSatisfaction, order_id); the driver
 * picks an option, and committing sends its rating for the order, then tells the listener and
 * closes. With nothing picked, committing does nothing.
 */
class EvaluateSatisfactionDialog : DialogFragment() {

    private var subCommitListener: SubCommitListener? = null

    init {
        // Theme 0 keeps the dialog's default theme. The call sits in init so the style is set
        // before any dialog is built.
        setStyle(STYLE_NO_TITLE, 0)
    }

    fun setSubCommitListener(listener: SubCommitListener) {
        subCommitListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val satisfaction = args.getSerializable("data_feedbackSatisfaction") as? FeedbackSatisfaction
        // A missing satisfaction, a missing list and null entries all end up as an empty or
        // shorter list. The labels are built from this same list, so the index the pick callback
        // receives always points into options.
        val options = satisfaction?.contentEvaluateCollection?.filterNotNull().orEmpty()
        // picked belongs to this one view and is shared by both lambdas, so a newly created view
        // starts with nothing picked.
        var picked: ContentEvaluate? = null
        return evaluateDialogView(inflater.context, satisfaction?.titleEvaluate, options.map { it.iconText },
            { picked = options[it] }) {
            val rating = picked ?: return@evaluateDialogView
            sendEvaluate(this, args.getString("order_id"), rating.stateEvaluate) { subCommitListener?.onSubmitCommit() }
        }
    }
}
