/*
 * A plain serializable holder whose public fields stay null until set; it travels inside
 * NTripDetailResponse.Data.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import java.io.Serializable;
import java.util.List;

/**
 * The trip-end evaluation of an order: the satisfaction rating, the detail entrance's label and the
 * questionnaire.
 */
public class EvaluateInfo implements Serializable {
    public FeedbackSatisfaction feedbackSatisfaction;
    public String feedbackChangeText;
    public List<FeedbackQuestionnaire> feedbackQuestionnaireList;
}
