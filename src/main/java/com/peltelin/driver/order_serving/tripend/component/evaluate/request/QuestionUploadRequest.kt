/*
 * Posts one questionnaire answer to the app server's question path. It sends the order id, the
 * question's id, body and stage, and the answer's state and text.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.request

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType

/** Sends the driver's answer to a questionnaire question to the app's server. */
class QuestionUploadRequest {

    fun uploadQuestion(
        oid: String, questionId: String?, questionBody: String?, questionStage: Int,
        answerState: Int, answerText: String?, callback: NetRequestCallback<BaseNetResponse>
    ) {
        // Null strings go out as empty strings so that every parameter is present: a null answer
        // text with state 2 sends answer_text empty and answer_state 2.
        NetClient.getInstance().send(
            NetRequest.Builder()
                .setMethod(NetRequestType.POST)
                .setHost(NetClient.getAppServerUrl())
                .setPath("/driver/trip/feedback/question")
                .setParams(
                    mapOf(
                        "oid" to oid, "question_id" to (questionId ?: ""), "question_body" to (questionBody ?: ""),
                        "question_stage" to questionStage, "answer_state" to answerState,
                        "answer_text" to (answerText ?: "")
                    )
                )
                .build(), callback
        )
    }
}
