/*
 * Groups callback contracts for route guidance: order start and end events, location update, reset
 * and stop events plus an enable switch, and a method-less marker type.
 */
package com.didi.nav.sdk.driver.guide.listener;

import com.didi.nav.sdk.driver.order.guide.listener.OrderGuideCallbacks;
import com.didi.nav.sdk.driver.psglocation.PassengerLocationContract;

public interface RouteGuideCallbacks {

    interface OrderCallbacks extends OrderGuideCallbacks.BaseOrderCallbacks {

        void onOrderStart();

        void onOrderEnd();
    }

    interface LocationCallbacks extends PassengerLocationContract.LocationListener {

        void onLocationUpdate();

        void onLocationReset();

        void onLocationStop();

        void setLocationEnabled(boolean enabled);
    }

    /**
     * Declares nothing; DefaultGuideCallback implements it.
     */
    interface Marker {
    }

}
