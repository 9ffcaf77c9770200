/*
 * Checks, on the Robolectric-booted application, what startup wires up: toggle fetching with the
 * driver's parameters, hook behaviour driven by toggles, device-id getters and the hybrid config.
 * A static MockWebServer serves every toggle fetch, answering with whatever JSON toggles holds at
 * that moment. setToggles changes that JSON and asks ToggleRegistry to refetch, and tests then
 * poll the main looper for the result. reset puts the shared statics back after each test, because
 * the server and toggles outlive single tests.
 */
package com.peltelin.driver.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import com.didi.sdk.business.api.DriverInfoManager;
import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.api.ToggleRegistry;
import com.didi.sdk.business.api.WebServiceInitConfig;
import com.peltelin.driver.app.third.hybrid.BizModeSettingService;
import com.peltelin.driver.app.third.hybrid.HybridInit;
import com.peltelin.driver.other.privacy.PrivacyConsent;
import com.peltelin.driver.testing.Waits;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The helpers DriverApplication.onCreate sets going, on the booted app. */
@RunWith(RobolectricTestRunner.class)
public class StartHelpersTest {

    /**
     * Static, so that one server, started once in pointTogglesHere, serves the fetches of every
     * test and of every freshly booted app.
     */
    private static final MockWebServer server = new MockWebServer();
    /**
     * Volatile because the test thread writes it while MockWebServer's dispatcher thread reads it.
     */
    private static volatile String toggles = "{}";
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void pointTogglesHere() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"toggles\":" + toggles + "}");
            }
        });
        server.start();
        // Set before any test boots the app, so every fetch comes here. The URL ends in a slash,
        // which is why the fetch paths checked below start with /toggles?.
        System.setProperty("apollo.server.url", server.url("/").toString());
    }

    @After
    public void reset() {
        toggles = "{}";
        // hookEnabled is static, so a value left behind by the hook test would leak into the other
        // tests.
        HookUtil.hookEnabled = false;
    }

    private static String takeFetch(Predicate<String> wanted) throws InterruptedException {
        // Each wait lasts up to 5 s. Fetches that don't match are consumed and skipped, such as
        // boot fetches or leftovers from earlier tests. A wait that ends with nothing queued fails
        // the test.
        for (RecordedRequest r; (r = server.takeRequest(5, TimeUnit.SECONDS)) != null; ) {
            if (wanted.test(r.getPath())) {
                return r.getPath();
            }
        }
        throw new AssertionError("no such toggle fetch");
    }

    private static void setToggles(String json) {
        // The body must change before refresh, or the refetch could be served the old JSON.
        toggles = json;
        ToggleRegistry.getInstance().refresh();
    }

    @Test
    public void togglesAreFetchedWithTheDriversParamsAndRefreshedOnLogin() throws Exception {
        // The boot fetch comes from application start, before the test body runs.
        String boot = takeFetch(path -> path.contains("namespace=gulf_driver"));
        assertTrue(boot, boot.startsWith("/toggles?"));
        assertTrue(boot, boot.contains("app_id=peltelin_driver") && boot.contains("package_name=com.peltelin.driver"));

        // Login is expected to trigger a refetch carrying pid, car level and city in the query.
        DriverInfoManager.getInstance().login("p1", "lv2", "bj");
        String path = takeFetch(p -> p.contains("pid=p1") && p.contains("car_level=lv2"));
        assertTrue(path, path.contains("registered_city=bj"));
        DriverInfoManager.getInstance().logout();
        // After logout, pid is expected to be absent from the query, while car_level and
        // registered_city are sent empty and followed by further parameters.
        takeFetch(p -> !p.contains("pid=") && p.contains("car_level=&registered_city=&"));
    }

    @Test
    public void hookToggleDrivesHookEnabledAndWifiInfo() {
        // With the permission granted and the hook toggle off, real Wi-Fi info is expected.
        shadowOf(app).grantPermissions("android.permission.ACCESS_WIFI_STATE");
        assertNotNull(HookUtil.getWifiInfo());

        setToggles("{\"kf_android_hook_system\":true}");
        // The refetch runs on another thread and its result lands through the main looper, so the
        // test polls instead of asserting at once.
        Waits.until(() -> HookUtil.hookEnabled);
        assertNull(HookUtil.getWifiInfo());

        setToggles("{\"kf_android_hook_system\":false}");
        Waits.until(() -> !HookUtil.hookEnabled);
        // With the toggle off again and the permission denied, null is still expected.
        shadowOf(app).denyPermissions("android.permission.ACCESS_WIFI_STATE");
        assertNull(HookUtil.getWifiInfo());
    }

    @Test
    public void systemServicesGoToTheApplicationWhileTheToggleAllows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With the toggle off, the activity's own service is expected; once the toggle is allowed,
        // the application's service is expected.
        Object own = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assertSame(own, HookUtil.obtainSystemService(activity, Context.LAYOUT_INFLATER_SERVICE));

        setToggles("{\"hhdriver_system_service_hook\":true}");
        Waits.until(() -> ToggleRegistry.getInstance().getToggle("hhdriver_system_service_hook").isAllowed());
        assertSame(app.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                HookUtil.obtainSystemService(activity, Context.LAYOUT_INFLATER_SERVICE));
    }

    @Test
    public void deviceIdsAreEmptyAndRecordTheCaller() {
        // Cleared so that log lines from earlier tests can't satisfy the checks below.
        ShadowLog.clear();
        assertEquals("", HookUtil.getSimSerialNumber());
        assertEquals("", HookUtil.getMacAddress());
        assertEquals("", HookUtil.getAndroidId(null, app.getContentResolver(), "android_id"));
        String log = ShadowLog.getLogsForTag(LogService.TAG).stream()
                .map(l -> l.msg).reduce("", String::concat);
        assertTrue(log, log.contains("hook_event type=simserialnumber"));
        assertTrue(log, log.contains("hook_event type=android_id"));
        // The caller is expected as the class name immediately followed by the method name, with
        // no separator between them.
        assertTrue(log, log.contains(StartHelpersTest.class.getName() + "deviceIdsAreEmptyAndRecordTheCaller"));
        // A trace taken in this test is expected to render as 5 lines, and a null trace as an
        // empty string.
        assertEquals(5, HookUtil.buildStackTrace(new Throwable().getStackTrace()).split("\n").length);
        assertEquals("", HookUtil.buildStackTrace(null));
    }

    @Test
    public void addressGettersFollowPrivacyConsent() throws Exception {
        InetAddress address = InetAddress.getByAddress(new byte[] {10, 0, 0, 7});
        // Without consent, both getters are expected to return empty values instead of the
        // address.
        PrivacyConsent.getInstance().setGranted(false);
        assertEquals("", HookUtil.getHostAddress(address));
        assertArrayEquals(new byte[0], HookUtil.getAddressBytes(address));
        PrivacyConsent.getInstance().setGranted(true);
        assertEquals("10.0.0.7", HookUtil.getHostAddress(address));
        // No interface addresses are expected here, even with consent granted.
        assertEquals(0, HookUtil.getInterfaceAddresses().size());
    }

    @Test
    public void hybridInitHoldsServicesMadeOnce() {
        WebServiceInitConfig config = HybridInit.getConfig();
        assertTrue(config.getModeSettingService() instanceof BizModeSettingService);
        // Repeated calls must return the same objects, so each service is made once and then
        // reused.
        assertSame(config.getModeSettingService(), config.getModeSettingService());
        assertSame(config.getOnlineService(), config.getOnlineService());
    }
}
