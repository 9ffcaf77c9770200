/*
 * Concrete order-guide callback: all behavior is inherited from BaseOrderGuideCallback, and the
 * Marker interface it implements declares nothing.
 */
package com.didi.nav.sdk.driver.guide.listener;

import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.driver.order.guide.listener.BaseOrderGuideCallback;

public class DefaultGuideCallback extends BaseOrderGuideCallback implements RouteGuideCallbacks.Marker {

    public DefaultGuideCallback(NavigationAdapter presenter) {
        super(presenter);
    }
}
