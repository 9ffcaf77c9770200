package com.didi.sdk.map.common.poi;

/**
 * Given to a POI marker's click listener by the page that shows the markers.
 */
public interface PoiClickCallback {
}
