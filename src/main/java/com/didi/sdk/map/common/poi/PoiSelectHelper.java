/*
 * Holds one process-wide record of the last POI chosen on the map, together with the point, the
 * device location, the flag and the two strings passed with it. A caller writes all six values at
 * once through selectPoi, and readers fetch them one by one through the getters. Every method
 * locks the same instance, so a write never lands half-done. Two successive getter calls can still
 * see values from different selections, though.
 */
package com.didi.sdk.map.common.poi;

import android.location.Location;

import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;

/**
 * Keeps the POI the driver selected on the map, with its point, the device's location at that
 * moment, and what selected it.
 */
public final class PoiSelectHelper {

    private static final PoiSelectHelper INSTANCE = new PoiSelectHelper();
    private RpcPoi selectedPoi;
    private boolean recommend;
    private LatLng point;
    private Location location;
    private String action;
    private String source;

    private PoiSelectHelper() {
    }

    public static PoiSelectHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Overwrites all six fields under one lock and stores nulls as given, so nothing from an
     * earlier selection survives.
     */
    public synchronized void selectPoi(RpcPoi poi, boolean recommend, LatLng point, Location location,
                                       String action, String source) {
        this.selectedPoi = poi;
        this.recommend = recommend;
        this.point = point;
        this.location = location;
        this.action = action;
        this.source = source;
    }

    public synchronized RpcPoi getSelectedPoi() {
        return selectedPoi;
    }

    public synchronized boolean isRecommend() {
        return recommend;
    }

    public synchronized LatLng getPoint() {
        return point;
    }

    public synchronized Location getLocation() {
        return location;
    }

    public synchronized String getAction() {
        return action;
    }

    public synchronized String getSource() {
        return source;
    }
}
