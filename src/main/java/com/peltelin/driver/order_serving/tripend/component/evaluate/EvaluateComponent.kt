/*
 * Shows a post-trip feedback panel: a title, a row of equal-width EvaluateContentView choices in
 * one container, and an optional detail link. The panel shows either a chain of single-choice
 * questions or a satisfaction rating. The caller must call initGlobalData with the activity, order
 * id, scene and travel id before any refresh method or click. Tapping a question answer uploads
 * it, and QuestionUploadCallback redraws the panel. Tapping a rating or the link opens
 * EvaluateResultDialog or EvaluateSatisfactionDialog, whose commit calls refreshEvaluateData to
 * fetch the trip detail again, then redraw the rating or store the new satisfaction data.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.didi.sdk.business.api.LoadingHelper
import com.didi.sdk.business.view.DialogFragmentHelper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.DoubleClickUtil
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.QuestionUploadRequest
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateContentView
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateResultDialog
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateSatisfactionDialog
import com.peltelin.driver.order_serving.tripend.request.TripDetailRequest
import com.peltelin.driver.order_serving.track.TripEndTracker

class EvaluateComponent: ConstraintLayout {
    /**
     * Inflated with attachToRoot true, so this holds the component itself, which is the parent of
     * the three child views below.
     */
    private lateinit var mRootView: View

    /**
     * Order id from initGlobalData; answer uploads and dialogs force-unwrap it or pass it on, and
     * refreshEvaluateData does nothing while it is null or empty.
     */
    private var mOid: String? = null
    private lateinit var mTvEvaluateTitle: KfTextView
    private lateinit var mContentContainer: LinearLayout
    private lateinit var mDetailEntrance: KfTextView
    /**
     * Written by refreshEvaluateDetailEntrance and by refreshEvaluateData; the detail link's click
     * handler reads it at click time, so a later fetch changes what the next click opens.
     */
    private var feedbackSatisfaction: FeedbackSatisfaction? = null

    private var mTravelId: String? = null
    /**
     * Stays 0 until initGlobalData; refreshEvaluateData turns it into two request flags.
     */
    private var mScene: Int = 0
    /**
     * Every dialog path force-unwraps this, so initGlobalData must run before any click.
     */
    private var mActivity: FragmentActivity?= null


    constructor(context: Context) : super(context) {
        initGlobalView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initGlobalView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initGlobalView()
    }

    /**
     * Runs from each constructor, so the child views exist before any refresh method is called.
     */
    private fun initGlobalView() {
        val inflater = LayoutInflater.from(context)
        mRootView = inflater.inflate(R.layout.hh_main_view_component_evaluate, this, true)
        mTvEvaluateTitle = mRootView.findViewById(R.id.component_tv_evaluate_title)
        mContentContainer = mRootView.findViewById(R.id.component_container_evaluate_content)
        mDetailEntrance = mRootView.findViewById(R.id.component_tv_toDetail)
    }

    fun initGlobalData(activity: FragmentActivity?, oid: String?, scene: Int, travelId: String) {
        mActivity = activity
        mOid = oid
        mTravelId = travelId
        mScene = scene
    }

    /**
     * Draws question index from the list; an index at or past the end leaves the current content
     * as it is. With isAutoRun it moves forward past questions that are already answered.
     */
    fun refreshQuestionEvaluateView(isAutoRun: Boolean, questionnaireList: List<FeedbackQuestionnaire>, index: Int) {
        if (index >= questionnaireList.size) {
            return
        }
        val questionnaire: FeedbackQuestionnaire = questionnaireList[index]
        mTvEvaluateTitle.text = questionnaire.questionBody

        val questionAnswerStatus: Int = questionnaire.questionAnswerStatus
        if (mContentContainer.childCount > 0) {
            mContentContainer.removeAllViews()
        }
        for (item in questionnaire.answerList) {
            // A null entry ends the whole method, so no answers after it are added.
            item ?: return
            // Keeps only answers whose chosen flag equals the question's status: status 0 shows
            // every option still at 0, status 1 shows only the chosen answer.
            if (questionAnswerStatus != item.answerIsChosen) {
                continue
            }
            val evaluateContentView = EvaluateContentView(mContentContainer.context)
            // Width 0 with weight 1 splits the row equally, e.g. three answers get a third each.
            val viewParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
            evaluateContentView.layoutParams = viewParams
            evaluateContentView.setOid(mOid)
            evaluateContentView.setAnswerData(questionAnswerStatus, item.answerState, item.answerText, questionnaire.questionId)
            evaluateContentView.setText(item.answerText)

            if (questionAnswerStatus == 1) {
                evaluateContentView.isEnabled = false
                mContentContainer.addView(evaluateContentView)

                // The recursive call redraws the title and container for the next question,
                // replacing what was just added. Example: with three questions where the first two
                // are answered, auto-run from 0 ends on the third question's options. If all three
                // are answered, the call for index 3 returns and the last chosen answer stays on
                // screen.
                if (isAutoRun) {
                    refreshQuestionEvaluateView(true, questionnaireList, index + 1)
                }
                continue
            }

            evaluateContentView.isEnabled = true
            // Redrawing happens only in QuestionUploadCallback after the upload succeeds; mOid
            // must be non-null here.
            evaluateContentView.setOnClickListener {
                if (DoubleClickUtil.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                //upload single choice to service
                QuestionUploadRequest().uploadQuestion(mOid!!, questionnaire.questionId, questionnaire.questionBody, questionnaire.questionStage, item.answerState, item.answerText, QuestionUploadCallback(item,  questionnaire, this, questionnaireList, index))
            }
            mContentContainer.addView(evaluateContentView)
        }
    }

    /**
     * The link shows only when both the link text and the satisfaction data exist.
     */
    fun refreshEvaluateDetailEntrance(evaluateInfo: EvaluateInfo) {
        feedbackSatisfaction = evaluateInfo.feedbackSatisfaction
        if (StringUtils.isEmpty(evaluateInfo.feedbackChangeText) || feedbackSatisfaction == null) {
            mDetailEntrance.visibility = View.GONE
            return
        }
        mDetailEntrance.visibility = View.VISIBLE
        mDetailEntrance.text = evaluateInfo.feedbackChangeText
        mDetailEntrance.setOnClickListener {
            if (DoubleClickUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(feedbackSatisfaction?.titleEvaluate)) {
                return@setOnClickListener
            }
            val oid: String? = mOid
            // An isReplied value of 0 opens the satisfaction dialog, whose submit fetches the data
            // again through EvaluateSubmitListener; any value other than 0 or 1 makes the click do
            // nothing.
            if (feedbackSatisfaction?.isReplied == 0) {
                val dialog = EvaluateSatisfactionDialog()
                val bundle = Bundle()
                bundle.putSerializable("data_feedbackSatisfaction", feedbackSatisfaction)
                bundle.putString("order_id", oid)
                dialog.arguments = bundle
                dialog.setSubCommitListener(EvaluateSubmitListener(this))
                DialogFragmentHelper.getInstance().show(mActivity!!.supportFragmentManager, dialog, 0)
            } else if(feedbackSatisfaction?.isReplied == 1) {
                // Starts from the first content, so the collection must not be empty, then
                // switches to the first content whose isChosen equals 1.
                var evaluateContent: ContentEvaluate = feedbackSatisfaction!!.contentEvaluateCollection!![0]
                for (model in feedbackSatisfaction!!.contentEvaluateCollection!!) {
                    if (model.isChosen == feedbackSatisfaction!!.isReplied) {
                        evaluateContent = model
                        break
                    }
                }
                showEvaluateDialog(feedbackSatisfaction!!.isReplied, evaluateContent)
            }
        }
    }

    /**
     * Draws the ratings whose isChosen matches isReplied and sets up the detail link; this can
     * replace a link handler set by refreshEvaluateDetailEntrance.
     */
    fun refreshEvaluateView(feedbackSatisfaction: FeedbackSatisfaction) {
        mTvEvaluateTitle.text = feedbackSatisfaction.titleEvaluate
        if (mContentContainer.childCount > 0) {
            mContentContainer.removeAllViews()
        }
        for (evaluateContent in feedbackSatisfaction.contentEvaluateCollection) {
            if (evaluateContent == null || evaluateContent.isChosen != feedbackSatisfaction.isReplied) {
                continue
            }
            val evaluateContentView = EvaluateContentView(mContentContainer.context)
            val viewParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
            evaluateContentView.layoutParams = viewParams
            evaluateContentView.setIcon(evaluateContent.stateEvaluate, evaluateContent.iconUnchoseUrl)
            // Not replied: each option opens the result dialog for itself and is tracked, and the
            // link is hidden.
            if (feedbackSatisfaction.isReplied == 0) {
                evaluateContentView.setText(evaluateContent.iconText)
                evaluateContentView.setTextColor(R.color.color_333333)
                evaluateContentView.setOnClickListener {
                    if (DoubleClickUtil.isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                    showEvaluateDialog(feedbackSatisfaction.isReplied, evaluateContent)
                    EvaluateTracker.trackSelect(evaluateContent.stateEvaluate)
                }
                mDetailEntrance.visibility = View.GONE
            } else {
                evaluateContentView.setText(evaluateContent.explainText)
                // Example: stateEvaluate 3 gets FA6528, and any other value gets FE2D21.
                evaluateContentView.setTextColor(if (evaluateContent.stateEvaluate == 3) R.color.color_FA6528 else R.color.color_FE2D21)
                mDetailEntrance.setText(R.string.hh_main_review_evaluate_detail)
                // Set inside the loop, so when several contents match, the link opens the last
                // one.
                mDetailEntrance.setOnClickListener {
                    if (DoubleClickUtil.isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                    showEvaluateDialog(feedbackSatisfaction.isReplied, evaluateContent)
                    TripEndTracker.track(mActivity!!.resources.getString(R.string.hh_main_review_evaluate_detail))
                }
                mDetailEntrance.visibility = View.VISIBLE
            }
            mContentContainer.addView(evaluateContentView)
        }
    }

    /**
     * Committing in this dialog fetches the trip detail again through refreshEvaluateData.
     */
    private fun showEvaluateDialog(isEvaluate: Int, content: ContentEvaluate) {
        val bundle = Bundle()
        bundle.putInt("is_evaluated", isEvaluate)
        bundle.putSerializable("data_evaluate", content)
        bundle.putString("order_id", mOid)
        val dialog = EvaluateResultDialog()
        dialog.arguments = bundle
        dialog.setOnCommitListener{ refreshEvaluateData()}
        DialogFragmentHelper.getInstance().show(mActivity!!.supportFragmentManager, dialog, 0)
    }

    /**
     * The loading indicator is hidden on both success and error.
     */
    fun refreshEvaluateData() {
        val oid = mOid
        if (StringUtils.isEmpty(oid)) {
            return
        }
        LoadingHelper.getInstance().showLoading(mActivity)
        // Both flags come from the scene: scene 3 passes true and true, scene 1 passes false and
        // false, and any other scene passes true and false.
        TripDetailRequest().getTripDetail(oid!!, mTravelId, mScene != 1, mScene == 3, object : NetRequestCallback<NTripDetailResponse> {
            override fun onReceiveResponse(requestType: String?, response: NTripDetailResponse?) {
                LoadingHelper.getInstance().hideLoading()
                val evaluateInfo = response?.data?.evaluateInfo
                // When questions are present, only the stored satisfaction data is updated and
                // nothing is redrawn. Without questions, the rating view is redrawn if
                // satisfaction data exists. A null response changes nothing.
                if (evaluateInfo != null) {
                    if (evaluateInfo.feedbackQuestionnaireList == null || evaluateInfo.feedbackQuestionnaireList.isEmpty()) {
                        evaluateInfo.feedbackSatisfaction?.let { refreshEvaluateView(it) }
                    } else {
                        this@EvaluateComponent.feedbackSatisfaction = evaluateInfo.feedbackSatisfaction
                    }
                }
            }

            override fun onReceiveError(requestType: String?, response: BaseNetResponse?) {
                LoadingHelper.getInstance().hideLoading()
            }
        })
    }



}
