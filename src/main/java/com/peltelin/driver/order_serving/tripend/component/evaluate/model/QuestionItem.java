/*
 * A serializable answer whose answerState and answerText match the answer parameters
 * QuestionUploadRequest sends.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import java.io.Serializable;

/**
 * One answer of a question; answerIsChosen is 1 for the driver's answer.
 */
public class QuestionItem implements Serializable {
    public int answerState;
    public String answerText;
    public int answerIsChosen;
}
