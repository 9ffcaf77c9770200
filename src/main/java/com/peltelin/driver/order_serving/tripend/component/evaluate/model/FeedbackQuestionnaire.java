/*
 * A serializable question whose id, body and stage match the question parameters
 * QuestionUploadRequest sends; answerList holds its choices.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import java.io.Serializable;
import java.util.List;

/**
 * One question of the trip-end questionnaire; questionAnswerStatus is 1 once it is answered.
 */
public class FeedbackQuestionnaire implements Serializable {
    public String questionId;
    public String questionBody;
    public int questionStage;
    public int questionAnswerStatus;
    public List<QuestionItem> answerList;
}
