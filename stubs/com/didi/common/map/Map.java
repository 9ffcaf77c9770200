/*
 * Stand-in for the map engine (com.didi.common.map), a host that is not rebuilt here: a map that
 * draws nothing and keeps the camera target it is moved to.
 */
package com.didi.common.map;

import com.didi.common.map.model.LatLng;

public class Map {

    private LatLng cameraTarget;

    public void moveCamera(LatLng target, boolean animate) {
        cameraTarget = target;
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }
}
