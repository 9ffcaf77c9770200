/*
 * Collects startup milestones of the map screen (timestamps, coordinates, codes) and sends them as
 * one Omega analytics event named map_element_show_time. A lazily created singleton owns the
 * attribute map, and every setter is synchronized and writes only while its key is still absent,
 * so the first value wins. setAnnotationUpdate ends by calling report, which fills missing time
 * keys with -1 and tracks the event at most once until reset clears both the map and the sent
 * flag.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class MapPerfTracker {

    private static MapPerfTracker instance;

    private MapPerfTracker() {
    }

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized MapPerfTracker getInstance() {
        if (instance == null) {
            instance = new MapPerfTracker();
        }
        return instance;
    }

    /**
     * Set once the event is tracked, so later report calls send nothing until reset.
     */
    private boolean eventReported = false;


    /**
     * Logs every call, but stores only the first timestamp seen for a key, whatever key it is
     * given.
     */
    public synchronized void recordTime(String key) {
        final long time = System.currentTimeMillis();
        DebugLogger.log("Track", "%s=%s", key, time);
        if (!attributes.containsKey(key)) {
            attributes.put(key, time);
        }
    }

    public synchronized void checkState() {
        if (attributes == null) {
            return;
        }
    }

    /**
     * The launch time is stamped together with the type, so both come from the first call only.
     */
    public synchronized void setLaunchType(String launchType) {
        if (attributes.get(APP_LAUNCH_TYPE) == null) {
            attributes.put(APP_LAUNCH_TYPE, launchType);
            attributes.put(APP_LAUNCH_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void markMapCreate() {
        if (attributes.get(MAP_CREATE_TIME) == null) {
            attributes.put(MAP_CREATE_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void markMapInitialize() {
        if (attributes.get(MAP_INITIALIZE_TIME) == null) {
            attributes.put(MAP_INITIALIZE_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void markMapShow() {
        if (attributes.get(MAP_SHOW_TIME) == null) {
            attributes.put(MAP_SHOW_TIME, System.currentTimeMillis());
        }
    }


    public synchronized void setMapVendor(int vendor) {
        if (attributes.get(MAP_VENDOR) == null) {
            attributes.put(MAP_VENDOR, vendor);
        }
    }

    /**
     * Only the longitude key is checked; latitude and time are written in the same step, so the
     * three stay from one call.
     */
    public synchronized void setFirstShowLocation(double lng, double lat) {
        if (attributes.get(LOC_FIRST_SHOW_LNG) == null) {
            attributes.put(LOC_FIRST_SHOW_LNG, lng);
            attributes.put(LOC_FIRST_SHOW_LAT, lat);
            attributes.put(LOC_FIRST_SHOW_TIME, System.currentTimeMillis());
        }
    }


    /**
     * Unlike most setters, the time is supplied by the caller rather than read from the clock.
     */
    public synchronized void setPinRequest(double lng, double lat, long time) {
        if (attributes.get(PIN_REQUEST_LNG) == null) {
            attributes.put(PIN_REQUEST_LNG, lng);
            attributes.put(PIN_REQUEST_LAT, lat);
            attributes.put(PIN_REQUEST_TIME, time);
        }
    }

    /**
     * The error number is stored under PIN_RESPONSE_STATE.
     */
    public synchronized void setPinResponse(double lng, double lat, int errno, long time) {
        if (attributes.get(PIN_RESPONSE_LNG) == null) {
            attributes.put(PIN_RESPONSE_LNG, lng);
            attributes.put(PIN_RESPONSE_LAT, lat);
            attributes.put(PIN_RESPONSE_STATE, errno);
            attributes.put(PIN_RESPONSE_TIME, time);
        }
    }

    /**
     * Presence is tested on the latitude key; both coordinates are written together, so either key
     * shows the pair is set.
     */
    public synchronized void setPinResult1(double lng, double lat) {
        if (attributes.get(PIN_RESULT_LAT1) == null) {
            attributes.put(PIN_RESULT_LAT1, lat);
            attributes.put(PIN_RESULT_LNG1, lng);
        }
    }

    public synchronized void setPinResult2(double lng, double lat) {
        if (attributes.get(PIN_RESULT_LAT2) == null) {
            attributes.put(PIN_RESULT_LAT2, lat);
            attributes.put(PIN_RESULT_LNG2, lng);
        }
    }

    public synchronized void setPinResult3(double lng, double lat) {
        if (attributes.get(PIN_RESULT_LAT3) == null) {
            attributes.put(PIN_RESULT_LAT3, lat);
            attributes.put(PIN_RESULT_LNG3, lng);
        }
    }

    /**
     * report runs on every call, even when an update was already recorded, but the sent flag stops
     * a second event.
     */
    public synchronized void setAnnotationUpdate(double lng, double lat, long time) {
        if (attributes.get(ANNOTATION_UPDATE_LNG) == null) {
            attributes.put(ANNOTATION_UPDATE_LNG, lng);
            attributes.put(ANNOTATION_UPDATE_LAT, lat);
            attributes.put(ANNOTATION_UPDATE_TIME, time);
        }
        report();
    }

    public synchronized void setProductId(int productId) {
        if (attributes.get(PRODUCTID) == null) {
            attributes.put(PRODUCTID, productId);
            attributes.put(ADD_PRODUCTID_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void setFirstLocError(int errno) {
        if (attributes.get(LOC_FIRST_ERR_CODE) == null) {
            attributes.put(LOC_FIRST_ERR_CODE, errno);
            attributes.put(LOC_FIRST_ERR_TIME, System.currentTimeMillis());
        }
    }
    public synchronized void setLocationPoiResponse(int errno) {
        if (attributes.get(LOCATIONPOI_RESPONSE_CODE) == null) {
            attributes.put(LOCATIONPOI_RESPONSE_CODE, errno);
            attributes.put(LOCATIONPOI_RESPONSE_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Clears every attribute, including -1 defaults written by report, so setters can record again
     * and the next report sends a fresh event.
     */
    public synchronized void reset() {
        attributes.clear();
        eventReported = false;
    }


    public final static String MAP_CREATE_TIME = "map_create_time";
    public final static String MAP_INITIALIZE_TIME = "map_initialize_time";
    public final static String MAP_SHOW_TIME = "map_show_time";

    public final static String MAP_VENDOR = "map_vendor";
    public final static String LOC_FIRST_SHOW_LNG = "loc_first_show_lng";
    public final static String LOC_FIRST_SHOW_LAT = "loc_first_show_lat";
    public final static String LOC_FIRST_SHOW_TIME = "loc_first_show_time";

    public final static String PIN_REQUEST_LNG = "pin_request_lng";
    public final static String PIN_REQUEST_LAT = "pin_request_lat";
    public final static String PIN_REQUEST_TIME = "pin_request_time";


    public final static String PIN_RESPONSE_LNG = "pin_response_lng";
    public final static String PIN_RESPONSE_LAT = "pin_response_lat";
    public final static String PIN_RESPONSE_STATE = "pin_response_state";
    public final static String PIN_RESPONSE_TIME = "pin_response_time";

    public final static String PIN_RESULT_LAT1 = "pin_result_lat1";
    public final static String PIN_RESULT_LNG1 = "pin_result_lng1";
    public final static String PIN_RESULT_LAT2 = "pin_result_lat2";
    public final static String PIN_RESULT_LNG2 = "pin_result_lng2";
    public final static String PIN_RESULT_LAT3 = "pin_result_lat3";
    public final static String PIN_RESULT_LNG3 = "pin_result_lng3";

    public final static String ANNOTATION_UPDATE_LNG = "annotation_update_lng";
    public final static String ANNOTATION_UPDATE_LAT = "annotation_update_lat";
    public final static String ANNOTATION_UPDATE_TIME = "annotation_update_time";
    /**
     * These keys have no dedicated setter here; recordTime can store a first timestamp under any
     * of them.
     */
    public final static String MAINACTIVITY_ONSTART_TIME = "mainactivity_onstart_time";
    public final static String MAINACTIVITY_CREATE_TIME = "mainactivity_create_time";
    public final static String APP_LAUNCH_TYPE = "app_launch_type";
    public final static String HOT = "hot";
    public final static String INTERNAL_MAP_INITIALIZED_TIME = "internal_map_initialized_time";
    public final static String LAUNCH_TYPE_COLD = "cold";
    public final static String APP_LAUNCH_TIME = "app_launch_time";
    public final static String MAPFRAGMENT_CREATE_TIME = "mapfragment_create_time";


    public final static String BUBBLE_ETA_SHOW_TIME = "bubble_eta_show_time";
    public final static String BUBBLE_SHOW_TIME = "bubble_show_time";
    public final static String LOCATIONPOI_REQUEST_TIME = "locationpoi_request_time";
    public final static String LOCATIONPOI_RESPONSE_TIME = "locationpoi_response_time";
    public final static String LOC_START_TIME = "loc_start_time";
    public final static String LOC_FIRST_CALLBACK_TIME = "loc_first_callback_time";


    public final static String BUBBLE_ETA_SHOW_CONTENT = "bubble_eta_show_content";
    public final static String LOC_FIRST_ERR_TIME = "loc_first_err_time";
    public final static String LOCATIONPOI_RESPONSE_CODE = "locationpoi_response_code";
    public final static String LOC_FIRST_ERR_CODE = "loc_first_err_code";
    public final static String MAPVIEW_ADJUST_COUNT = "mapview_adjust_count";
    public final static String MAPVIEW_ADJUST_END_TIME = "mapview_adjust_end_time";
    public final static String SPLASH_START_TIME = "splash_start_time";

    public final static String PRODUCTID = "productid";
    public final static String ADD_PRODUCTID_TIME = "add_productid_time";

    /**
     * Values mix types: clock times are Long, codes and vendor Integer, coordinates Double, launch
     * type String. The field is initialized when the instance is constructed, before any method
     * can read it.
     */
    private Map<String, Object> attributes = new HashMap<>();


    /**
     * Ten time keys get -1 when absent, so the event always carries them. After this runs, those
     * keys are no longer null, so for example markMapShow called later is ignored until reset.
     */
    public synchronized void report() {
        if (attributes.get(MAP_CREATE_TIME) == null) {
            attributes.put(MAP_CREATE_TIME, -1);
        }
        if (attributes.get(MAP_INITIALIZE_TIME) == null) {
            attributes.put(MAP_INITIALIZE_TIME, -1);
        }
        if (attributes.get(LOC_FIRST_SHOW_TIME) == null) {
            attributes.put(LOC_FIRST_SHOW_TIME, -1);
        }
        if (attributes.get(MAP_SHOW_TIME) == null) {
            attributes.put(MAP_SHOW_TIME, -1);
        }
        if (attributes.get(PIN_REQUEST_TIME) == null) {
            attributes.put(PIN_REQUEST_TIME, -1);
        }
        if (attributes.get(PIN_RESPONSE_TIME) == null) {
            attributes.put(PIN_RESPONSE_TIME, -1);
        }
        if (attributes.get(ANNOTATION_UPDATE_TIME) == null) {
            attributes.put(ANNOTATION_UPDATE_TIME, -1);
        }
        if (attributes.get(ADD_PRODUCTID_TIME) == null) {
            attributes.put(ADD_PRODUCTID_TIME, -1);
        }
        if (attributes.get(LOC_FIRST_ERR_TIME) == null) {
            attributes.put(LOC_FIRST_ERR_TIME, -1);
        }
        if (attributes.get(INTERNAL_MAP_INITIALIZED_TIME) == null) {
            attributes.put(INTERNAL_MAP_INITIALIZED_TIME, -1);
        }
        // Defaults are written before this check, so a repeat call after sending still fills -1
        // into any time key that is empty.
        if (eventReported) {
            return;
        }
        final Event event = Omega.newEvent("map_element_show_time");
        // Attributes are read at this moment; values recorded afterwards are not part of the sent
        // event.
        event.putAllAttrs(attributes);
        event.putNetType();
        Omega.trackEvent(event);
        // Set only after trackEvent returns, so an exception thrown while building or tracking
        // leaves the event unsent and retryable.
        eventReported = true;
    }
}
