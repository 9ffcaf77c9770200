/*
 * Lets a view group accept a listener for intercepted touch events.
 */
package com.facebook.react.touch

public interface ReactInterceptingViewGroup {
    public fun setOnInterceptTouchEventListener(listener: OnInterceptTouchEventListener)
}
