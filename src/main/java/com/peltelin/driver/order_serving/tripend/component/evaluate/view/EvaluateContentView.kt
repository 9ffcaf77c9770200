/*
 * Lays out an option or answer as a vertical, centred column: a 32 dp network icon, hidden until a
 * URL is given, above a line of text. Callers fill it through setText, setIcon and setTextColor.
 * setAnswerData marks the view selected from its question's status.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView

/** One rating option or questionnaire answer: an optional icon over its text. */
class EvaluateContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val iconView = NetImageView(context)
    private val textView = KfTextView(context)

    private var oid: String? = null
    private var questionId: String? = null
    private var answerState: Int = 0

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        iconView.visibility = GONE
        // Converts 32 dp to pixels, truncated: at density 2.75 the icon is 88 px square.
        val size = (32 * resources.displayMetrics.density).toInt()
        addView(iconView, LayoutParams(size, size))
        addView(textView)
    }

    fun setOid(oid: String?) {
        this.oid = oid
    }

    /** The answer this view stands for, and the status of its question. */
    fun setAnswerData(questionAnswerStatus: Int, answerState: Int, answerText: String?, questionId: String?) {
        this.answerState = answerState
        this.questionId = questionId
        // Selection follows the question, not this answer: status 1 selects every view given that
        // status, and any other status clears it.
        isSelected = questionAnswerStatus == 1
    }

    fun setText(text: String?) {
        textView.text = text
    }

    fun getText(): CharSequence = textView.text

    fun setIcon(stateEvaluate: Int, iconUrl: String?) {
        // A null or empty URL hides the icon, but the load still runs; the state number becomes
        // the icon's content description.
        iconView.visibility = if (iconUrl.isNullOrEmpty()) GONE else VISIBLE
        iconView.contentDescription = stateEvaluate.toString()
        iconView.load(iconUrl)
    }

    fun setTextColor(@ColorRes colorRes: Int) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes))
    }
}
