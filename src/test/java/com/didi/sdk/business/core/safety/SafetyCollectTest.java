/*
 * Runs the safety report path end to end. Logging in connects the push to a LocalPushServer, and
 * the test pushes a DMC message of type 991006 carrying backParams. The app must then post a
 * report to the MockWebServer whose URL is set as safety.server.url. The posted body holds the
 * report as Base64 JSON in its param field, which the tests decode and check against the device
 * state Robolectric was given. Logging out after each test must drop the connection.
 */
package com.didi.sdk.business.core.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.util.Base64;
import com.didi.sdk.business.api.DriverInfoManager;
import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.api.push.PushServiceManager;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.protobuf.MsgType;
import com.peltelin.driver.testing.LocalPushServer;
import com.peltelin.driver.testing.Waits;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Once a driver logs in, a 991006 DMC push collects the device report and uploads it to the safety server. */
@RunWith(RobolectricTestRunner.class)
public class SafetyCollectTest {

    private static final MockWebServer safetyServer = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();
    private final PushServiceManager push = PushServiceManager.getInstance();
    private LocalPushServer pushServer;

    @BeforeClass
    public static void pointTheSafetyServerHere() throws Exception {
        safetyServer.start();
        System.setProperty("safety.server.url", safetyServer.url("/").toString());
    }

    @Before
    public void startPushing() throws Exception {
        pushServer = new LocalPushServer();
        System.setProperty("push.server.address", pushServer.address());
        // No start() call appears here: login alone must bring up the push connection that
        // accept() then takes.
        DriverInfoManager.getInstance().login("p1", "lv1", "bj");
        pushServer.accept();
        Waits.until(push::isConnected);
    }

    @After
    public void logoutStopsPushing() throws Exception {
        DriverInfoManager.getInstance().logout();
        // Checked straight after logout with no wait, so logout must drop the connection before it
        // returns.
        assertFalse(push.isConnected());
        pushServer.close();
    }

    private void sendCollectCommand(String backParams) throws Exception {
        // backParams is put into the JSON text unescaped, so it must hold no quote or backslash.
        BinaryMsg msg = new BinaryMsg(991006, ByteString.encodeUtf8("{\"backParams\":\"" + backParams + "\"}"));
        pushServer.push(MsgType.kMsgTypeDmcPushReq.getValue(), msg.toByteArray());
    }

    @Test
    public void collectCommandUploadsTheDeviceReport() throws Exception {
        // With these permissions granted, locate_grant comes out 1. The refused-upload test grants
        // none and gets 0.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT);
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter is off, yet its bonded watch still appears in bt_list, so bonded devices are
        // read whatever the adapter state.
        shadowOf(adapter).setEnabled(false);
        BluetoothDevice watch = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(watch).setName("Watch");
        shadowOf(watch).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Set.of(watch));
        safetyServer.enqueue(new MockResponse().setBody("{\"errno\":0}"));

        sendCollectCommand("bp-1");
        RecordedRequest upload = Waits.request(safetyServer);
        assertEquals("/driver/safety/device/report", upload.getPath());
        // The body is JSON whose param is the report JSON, encoded as UTF-8 and then Base64
        // without line wraps; both layers are undone here.
        String param = new JSONObject(upload.getBody().readUtf8()).getString("param");
        JSONObject report = new JSONObject(new String(Base64.decode(param, Base64.NO_WRAP), StandardCharsets.UTF_8));
        assertEquals("bp-1", report.getString("back_params"));
        assertEquals(2, report.getInt("user_type"));
        assertEquals(1, report.getInt("wifi_status"));
        assertEquals(0, report.getInt("bt_status"));
        assertEquals(1, report.getInt("locate_status"));
        assertEquals(1, report.getInt("locate_grant"));
        JSONObject device = report.getJSONArray("bt_list").getJSONObject(0);
        assertEquals("00:11:22:33:44:55", device.getString("mac"));
        // A bonded device is reported with bond_state 1 rather than BluetoothDevice.BOND_BONDED's
        // own value.
        assertEquals(1, device.getInt("bond_state"));
    }

    @Test
    public void aRefusedUploadIsLoggedAndDropped() throws Exception {
        safetyServer.enqueue(new MockResponse().setBody("{\"errno\":7,\"errmsg\":\"refused\"}"));
        sendCollectCommand("bp-2");
        JSONObject report = new JSONObject(new String(Base64.decode(
                new JSONObject(Waits.request(safetyServer).getBody().readUtf8()).getString("param"), Base64.NO_WRAP)));
        assertEquals(0, report.getInt("locate_grant"));
        // The failure must be logged under LogService.TAG with both errno and errmsg.
        Waits.until(() -> ShadowLog.getLogsForTag(LogService.TAG).stream()
                .anyMatch(l -> l.msg.contains("upload fail, errno=7, errmsg=refused")));
        // No second request arrives within 300 ms, so a refused upload is not retried in that
        // time.
        assertTrue(safetyServer.takeRequest(300, TimeUnit.MILLISECONDS) == null);
    }
}
