/*
 * Reports whether location services are on, as 1 or 0. Each call asks the system LocationManager,
 * reached through BusinessContext's context.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.location.LocationManager;

/**
 * The device's location-services switch.
 */
public final class LocateSwitch {

    private static final LocateSwitch INSTANCE = new LocateSwitch();

    private LocateSwitch() {
    }

    public static LocateSwitch get() {
        return INSTANCE;
    }

    /** 1 while location services are on, 0 while they are off. */
    public int locateStatus() {
        LocationManager lm = (LocationManager) BusinessContext.getInstance().getContext()
                .getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as off and gives 0.
        return lm != null && lm.isLocationEnabled() ? 1 : 0;
    }
}
