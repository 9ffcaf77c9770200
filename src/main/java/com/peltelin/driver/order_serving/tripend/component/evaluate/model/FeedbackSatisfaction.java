/*
 * A serializable rating block. contentEvaluateCollection lists the ContentEvaluate options and may
 * be null until set.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import java.io.Serializable;
import java.util.List;

/**
 * The satisfaction rating: its title, its options, and whether the driver has replied (1) or not
 * (0).
 */
public class FeedbackSatisfaction implements Serializable {
    public String titleEvaluate;
    public int isReplied;
    public List<ContentEvaluate> contentEvaluateCollection;
}
