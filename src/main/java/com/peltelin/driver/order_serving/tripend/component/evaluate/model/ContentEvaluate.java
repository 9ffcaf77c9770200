/*
 * A serializable rating option. EvaluateResultDialog shows iconText as the title and explainText
 * as the single line, and sends stateEvaluate when the driver commits.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import java.io.Serializable;

/**
 * One option of the satisfaction rating.
 */
public class ContentEvaluate implements Serializable {
    /** The option's rating; 3 is the good one. */
    public int stateEvaluate;
    /** 1 when the driver chose this option. */
    public int isChosen;
    public String iconText;
    public String iconUnchoseUrl;
    public String explainText;
}
