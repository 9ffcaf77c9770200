/*
 * Takes a snapshot of driver identity and location from a tracker context, then stores the country
 * and coordinate in shared preferences under keys built from the driver id. The values are encoded
 * with ValueCodec. Later calls decode the stored values and compare them with the snapshot to see
 * whether either has changed. init must run before save or the match checks, because otherwise
 * driverId is null and string concatenation builds keys starting with "null".
 */
package com.didichuxing.tracklib.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.Country;
import com.didichuxing.tracklib.DriverInfo;
import com.didichuxing.tracklib.GPSCoordinate;
import com.didichuxing.tracklib.ITrackerContext;
import com.didichuxing.tracklib.util.SpHelper;
import com.didichuxing.tracklib.util.KeyHelper;
import com.kuaidadi.dss.codec.ValueCodec;

/**
 * description: 司机信息持久化
 */
public class StoredDriverInfo {
    private String token = null;
    private String driverId = null;
    private String parentToken;
    /**
     * Stays -1 until init receives a non-null context.
     */
    private int bizType = -1;
    private String countryCode;
    private String coordinate;
    private int dataSourceType;
    /**
     * While the prefix is empty, getPrefixedDriverId returns the plain driver id.
     */
    private String prefix = "";

    public void init(ITrackerContext context) {
        init(context, null);
    }

    public void init(ITrackerContext context, DriverInfo driverInfo) {
        // A null context leaves every field as it was. A null country or coordinate also keeps the
        // earlier value, so calling init again does not clear them.
        if (context != null) {
            token = context.getToken();
            driverId = context.getDriverId();
            bizType = context.getBizType();
            dataSourceType = context.getDataSourceType();
            Country country = context.getCountry();
            if (country != null) {
                countryCode = country.code();
            }
            GPSCoordinate lastLocation = context.getGPSCoordinate();
            if (lastLocation != null) {
                coordinate = lastLocation.asString();
            }
            // The prefix is set here but never reset. For example, driverId "42" with bizType 259
            // and the hitchhiking source gives "C42".
            if (context.getAppSource() == AppSource.DIDI_HITCHHIKING && bizType == StorageConstants.BizTypes.HITCHHIKING) {
                prefix = "C";
            }
        }
        if (driverInfo != null) {
            parentToken = driverInfo.getToken();
        }
    }

    public String getToken() {
        return token;
    }

    public String getPrefixedDriverId() {
        return TextUtils.isEmpty(prefix) ? driverId : prefix + driverId;
    }

    public String getParentToken() {
        return parentToken;
    }

    public int getBizType() {
        return bizType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public int getDataSourceType() {
        return dataSourceType;
    }

    /**
     * Empty values are skipped, so any value stored earlier is kept. apply updates preferences in
     * memory at once and writes to disk asynchronously.
     */
    public void save(Context context) {
        SharedPreferences.Editor editor = SpHelper.editor(context);
        if (!TextUtils.isEmpty(countryCode)) {
            // The key uses the raw driverId, not the prefixed one, so prefixed and plain ids share
            // the same stored entry.
            editor.putString(KeyHelper.key(driverId + StorageConstants.DRIVER_COUNTRY_KEY), ValueCodec.encode(countryCode));
        }
        if (!TextUtils.isEmpty(coordinate)) {
            editor.putString(KeyHelper.key(driverId + StorageConstants.DRIVER_COORDINATE_KEY), ValueCodec.encode(coordinate));
        }
        editor.apply();
    }

    private String loadSavedCountry(Context context) {
        return ValueCodec.decode(SpHelper.prefs(context).getString(KeyHelper.key(driverId + StorageConstants.DRIVER_COUNTRY_KEY), null));
    }

    private String loadSavedCoordinate(Context context) {
        return ValueCodec.decode(SpHelper.prefs(context).getString(KeyHelper.key(driverId + StorageConstants.DRIVER_COORDINATE_KEY), null));
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null countryCode matches a decoded null.
     */
    public boolean isCountryMatch(Context context) {
        return TextUtils.equals(countryCode, loadSavedCountry(context));
    }

    public boolean isCoordinateMatch(Context context) {
        return TextUtils.equals(coordinate, loadSavedCoordinate(context));
    }
}
