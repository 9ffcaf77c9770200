/*
 * A dialog fragment that rebuilds its content from its arguments: the rating option's iconText
 * titles it, and its explainText is the single line, which cannot be picked.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate

/**
 * Shows the rating option of its arguments (is_evaluated, data_evaluate, order_id). Not yet rated
 * (is_evaluated 0), committing sends that rating for the order, then tells the listener and closes;
 * already rated, committing only closes.
 */
class EvaluateResultDialog : DialogFragment() {

    /**
     * The listener lives only in this instance, so a fragment recreated from saved state has none
     * until it is set again.
     */
    private var onCommit: (() -> Unit)? = null

    init {
        setStyle(STYLE_NO_TITLE, 0)
    }

    fun setOnCommitListener(listener: () -> Unit) {
        onCommit = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        // The arguments must hold this option; missing arguments or a missing option throw here.
        val content = args.getSerializable("data_evaluate") as ContentEvaluate
        return evaluateDialogView(inflater.context, content.iconText, listOf(content.explainText), null) {
            // A missing is_evaluated reads as 0, so such a dialog sends the rating.
            if (args.getInt("is_evaluated") == 0) {
                sendEvaluate(this, args.getString("order_id"), content.stateEvaluate) { onCommit?.invoke() }
            } else {
                dismissAllowingStateLoss()
            }
        }
    }
}
