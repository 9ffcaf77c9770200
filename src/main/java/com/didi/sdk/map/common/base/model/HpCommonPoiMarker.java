/*
 * Holds only a selection flag, false until setSelected changes it; BaseMarkerClickListener sets it
 * on a click.
 */
package com.didi.sdk.map.common.base.model;

/**
 * A POI marker of the home page map; a click selects it.
 */
public class HpCommonPoiMarker {

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
