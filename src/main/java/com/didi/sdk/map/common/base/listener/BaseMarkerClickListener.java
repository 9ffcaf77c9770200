/*
 * Default click handling for a POI marker: the listener keeps the marker and its map model for
 * subclasses, and a click marks the marker selected, whatever the ClickInfo holds.
 */
package com.didi.sdk.map.common.base.listener;

import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.model.MarkerModel;

/**
 * Base of the POI marker click listeners: a click selects its marker.
 */
public class BaseMarkerClickListener implements PoiMarkerClickListener {

    protected final MarkerModel markerModel;
    protected final HpCommonPoiMarker marker;

    public BaseMarkerClickListener(MarkerModel markerModel, HpCommonPoiMarker marker) {
        this.markerModel = markerModel;
        this.marker = marker;
    }

    @Override
    public void onMarkerClick(ClickInfo clicked) {
        // Without a marker the click is ignored; a click never deselects.
        if (marker != null) {
            marker.setSelected(true);
        }
    }
}
