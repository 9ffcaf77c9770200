/*
 * Picks the most recent last-known fix across the enabled location providers. It reaches the
 * location service through the shared business context, which must be initialised before the first
 * call.
 */
package com.didi.sdk.map.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.didi.sdk.business.api.BusinessContext;

/**
 * The device's location as the system last knew it.
 */
public final class LocationStore {

    private static final LocationStore INSTANCE = new LocationStore();

    private LocationStore() {
    }

    public static LocationStore getInstance() {
        return INSTANCE;
    }

    /** The newest last-known fix of any provider; null without one or without permission. */
    public Location getLocation() {
        LocationManager lm = (LocationManager) BusinessContext.getInstance().getContext()
                .getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        if (lm == null) {
            return null;
        }
        // Only enabled providers are asked, and of their cached fixes the one with the largest
        // getTime wins: with fixes at 1000 and 5000 ms, the 5000 one is returned.
        for (String provider : lm.getProviders(true)) {
            try {
                Location fix = lm.getLastKnownLocation(provider);
                if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                    newest = fix;
                }
            } catch (SecurityException e) {
                // A SecurityException from any provider ends the search with null, even if an
                // earlier provider already gave a fix.
                return null;
            }
        }
        return newest;
    }
}
