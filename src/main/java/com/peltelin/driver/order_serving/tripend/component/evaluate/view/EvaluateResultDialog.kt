package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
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
        return evaluateDialogView(this, inflater.context, content?.iconText, listOf(content?.explainText)) {
            onCommit?.invoke()
        }
    }
}
