/*
 * A static helper that centres a map's camera, skipping the call when the map or the point is
 * null.
 */
package com.didi.sdk.map.common.base.util;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;

/**
 * Moves the map camera.
 */
public final class MapCameraHelper {

    private MapCameraHelper() {
    }

    /** Centres the camera on the point; nothing without a map or a point. */
    public static void moveTo(Map map, LatLng latLng, boolean animate) {
        if (map != null && latLng != null) {
            // animate goes unchanged to moveCamera.
            map.moveCamera(latLng, animate);
        }
    }
}
