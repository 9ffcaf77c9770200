/*
 * Handles a click on a recommended POI marker by letting the base listener handle it first, then
 * posting work to the UI thread handler that selects the clicked POI and moves the map camera to
 * it.
 */
package com.didi.sdk.map.common.poi;

import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.common.base.listener.BaseMarkerClickListener;
import com.didi.sdk.map.common.base.listener.PoiMarkerClickListener;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.model.MarkerModel;
import com.didi.sdk.map.common.base.util.MapCameraHelper;
import com.didi.sdk.map.location.LocationStore;
import com.didi.sdk.util.UiThreadHandler;
import com.sdk.poibase.DebugLogger;
import com.sdk.poibase.model.RpcPoi;

public class RecommendMarkerClickListener extends BaseMarkerClickListener {

    /**
     * Kept alongside the copy given to the base class because only this class reads it, to reach
     * the map for the camera move.
     */
    private MarkerModel model;
    private PoiClickCallback callback;

    public RecommendMarkerClickListener(MarkerModel model,
                                    HpCommonPoiMarker marker, PoiClickCallback callback) {
        super(model, marker);
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onMarkerClick(final PoiMarkerClickListener.ClickInfo clicked) {
        super.onMarkerClick(clicked);
        // The selection and camera move are posted through the UI thread handler rather than run
        // inline.
        UiThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                moveToPoi(clicked);
            }
        });
    }

    /**
     * Selects the clicked recommended POI and moves the map camera to it.
     */
    private void moveToPoi(PoiMarkerClickListener.ClickInfo marker) {
        // Built once from the POI's base_info so that selection and camera move use the same
        // coordinate.
        LatLng latLng = new LatLng(marker.getRpcPoi().base_info.lat,
                marker.getRpcPoi().base_info.lng);

        // Passes the device's current location from LocationStore along with the clicked
        // coordinate.
        PoiSelectHelper.getInstance().selectPoi(marker.getRpcPoi(), true, latLng, LocationStore.getInstance().getLocation(),
                "click_poi", "frontend");

        RpcPoi fromPoi = marker.getRpcPoi();
        DebugLogger.info("SearchRDMarkClickListener", "rdmarkeronclick click_rec move to %s",
                fromPoi == null ? "no_start" : fromPoi.toString());

        MapCameraHelper.moveTo(model.getMap(), latLng, true);
    }
}
