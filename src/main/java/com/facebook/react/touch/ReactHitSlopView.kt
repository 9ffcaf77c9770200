/*
 * Lets a view report an optional hit-slop Rect, possibly null.
 */
package com.facebook.react.touch

import android.graphics.Rect

public interface ReactHitSlopView {
    public val hitSlopRect: Rect?
}
