/*
 * Click callback of a POI marker; ClickInfo carries the clicked POI, fixed at construction and not
 * checked for null.
 */
package com.didi.sdk.map.common.base.listener;

import com.sdk.poibase.model.RpcPoi;

/**
 * Told when a POI marker on the map is clicked.
 */
public interface PoiMarkerClickListener {

    void onMarkerClick(ClickInfo clicked);

    /** What was clicked: the marker's POI. */
    class ClickInfo {
        private final RpcPoi rpcPoi;

        public ClickInfo(RpcPoi rpcPoi) {
            this.rpcPoi = rpcPoi;
        }

        public RpcPoi getRpcPoi() {
            return rpcPoi;
        }
    }
}
