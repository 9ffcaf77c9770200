/*
 * Holds the map given at construction, fixed for the model's life, for marker listeners to read.
 */
package com.didi.sdk.map.common.base.model;

import com.didi.common.map.Map;

/**
 * The map a set of markers is drawn on.
 */
public class MarkerModel {

    private final Map map;

    public MarkerModel(Map map) {
        this.map = map;
    }

    public Map getMap() {
        return map;
    }
}
