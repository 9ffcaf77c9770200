/*
 * GuideLocation with a stop order, its own coordinate and a stopIndex that starts at -1.
 */
package com.didi.hawiinav.model.guide;

import com.didi.map.outer.model.LatLng;

public class StopPoint extends GuideLocation {

    public int order;
    public LatLng coordinate;
    public int stopIndex = -1;

    public StopPoint() {
        super();
    }

    /**
     * Copies the GuideLocation part (without code) plus order and stopIndex; coordinate stays
     * null.
     */
    public StopPoint(StopPoint stopPoint) {
        super(stopPoint);
        order = stopPoint.order;
        stopIndex = stopPoint.stopIndex;
    }
}
