/*
 * Handles the result of uploading one answer: success marks the answer and its question as
 * answered and redraws the panel, failure only shows a toast.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.QuestionItem

class QuestionUploadCallback(private val item: QuestionItem, private val questionnaire: FeedbackQuestionnaire, private val component: EvaluateComponent, private val questionnaireList: List<FeedbackQuestionnaire>, private val index: Int) : NetRequestCallback<BaseNetResponse> {

    /**
     * The flags are set on the same objects held in questionnaireList, so the redraw now shows
     * only this answer, disabled. Drawing index+1 next replaces it with the following question; if
     * index+1 is past the end, that call returns and the answered question stays visible.
     */
    override fun onReceiveResponse(type: String?, response: BaseNetResponse?) {
        item.answerIsChosen = 1
        questionnaire.questionAnswerStatus = 1
        component.refreshQuestionEvaluateView(false, questionnaireList, index)
        component.refreshQuestionEvaluateView(false, questionnaireList, index+1)
    }

    override fun onReceiveError(type: String?, response: BaseNetResponse?) {
        ToastHelper.getInstance().showToast("fail to upload feedback question data")
    }

}
