/*
 * Holds a POI's identity and position in a nested, serializable base_info and prints them for
 * logs.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * A point of interest as the POI server gives it.
 */
public class RpcPoi implements Serializable {

    public RpcPoiBaseInfo base_info;

    /** Where the POI is and what it is called. */
    public static class RpcPoiBaseInfo implements Serializable {
        public String poi_id;
        public String displayname;
        public double lat;
        public double lng;
    }

    @Override
    public String toString() {
        // A null base_info prints as RpcPoi{}. Otherwise, unset names print as null and unset
        // coordinates as 0.0.
        return base_info == null ? "RpcPoi{}" : "RpcPoi{poi_id=" + base_info.poi_id + ", displayname="
                + base_info.displayname + ", lat=" + base_info.lat + ", lng=" + base_info.lng + "}";
    }
}
