/*
 * Checks what a click on a recommended POI marker does. The marker is selected at once, while the
 * PoiSelectHelper update and the camera move wait for the main looper. The test seeds a last known
 * GPS fix through Robolectric's LocationManager shadow, so the selection can carry the device
 * position alongside the POI's own point.
 */
package com.didi.sdk.map.common.poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.common.base.listener.PoiMarkerClickListener;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.model.MarkerModel;
import com.sdk.poibase.model.RpcPoi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecommendMarkerClickListenerTest {

    @Test
    public void clickSelectsThePoiAndMovesTheCameraAfterTheBaseHandling() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission and the enabled provider let the last known fix be read; the final
        // assertions expect latitude 30.0 from it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.0);
        here.setLongitude(120.0);
        here.setTime(1000);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoi.RpcPoiBaseInfo();
        poi.base_info.lat = 30.25;
        poi.base_info.lng = 120.16;
        Map map = new Map();
        HpCommonPoiMarker marker = new HpCommonPoiMarker();
        // An empty PoiClickCallback leaves only the listener's own handling to observe.
        new RecommendMarkerClickListener(new MarkerModel(map), marker, new PoiClickCallback() { })
                .onMarkerClick(new PoiMarkerClickListener.ClickInfo(poi));

        assertTrue(marker.isSelected());
        // Right after the click the camera has not moved; the move is queued and only lands once
        // the main looper is idled.
        assertNull(map.getCameraTarget());
        shadowOf(Looper.getMainLooper()).idle();

        PoiSelectHelper selected = PoiSelectHelper.getInstance();
        assertSame(poi, selected.getSelectedPoi());
        // The selected point comes from base_info (30.25, 120.16), not from the device location,
        // which stays at latitude 30.0.
        assertEquals(new LatLng(30.25, 120.16), selected.getPoint());
        assertEquals(30.0, selected.getLocation().getLatitude(), 0);
        assertTrue(selected.isRecommend());
        assertEquals("click_poi", selected.getAction());
        assertEquals("frontend", selected.getSource());
        assertEquals(new LatLng(30.25, 120.16), map.getCameraTarget());
    }
}
