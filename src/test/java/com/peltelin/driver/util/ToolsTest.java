/*
 * Exercises small utilities and config builders on the Robolectric application. These cover the
 * double-click guard, the feedback directory, JVMTI preferences, an accessibility delegate wrapper
 * and the Toast, Push and Safety config builders. JvmtiPrefs writes to the app's shared
 * preferences and clears them at the end. DoubleClickUtil's result depends on the time since
 * earlier calls, so its test sleeps between them.
 */
package com.peltelin.driver.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;
import com.didi.safety.god.api.SafetyConfig;
import com.didi.sdk.business.api.model.toast.ToastConfig;
import com.didi.sdk.business.api.model.toast.ToastStyle;
import com.didi.sdk.business.api.push.PushConfig;
import com.didi.sdk.tools.utils.DoubleClickUtil;
import com.didi.sdk.tools.utils.accessibility.DelegatingAccessibilityDelegate;
import com.didi.tools.jvmti.core.JvmtiPrefs;
import com.didichuxing.afanty.feedback.util.FeedbackDirs;
import java.io.File;
import kotlin.UninitializedPropertyAccessException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void doubleClickWithinTheWindowIsSuppressed() throws Exception {
        // The argument is the window in milliseconds. After a 5 ms pause, a 10 000 ms window
        // counts the call as fast, while a 1 ms window does not.
        assertFalse(DoubleClickUtil.isFastDoubleClick(1));
        Thread.sleep(5);
        assertTrue(DoubleClickUtil.isFastDoubleClick(10_000));
        Thread.sleep(5);
        assertFalse(DoubleClickUtil.isFastDoubleClick(1));
    }

    @Test
    public void feedbackDirLivesInTheCache() {
        // A null context must be tolerated, and it must not stop the later call with the app from
        // setting the directory.
        FeedbackDirs.initFeedbackDir(null);
        FeedbackDirs.initFeedbackDir(app);
        File dir = FeedbackDirs.getFeedbackDir();
        // The directory is expected at cache/feedback, and it exists after init.
        assertEquals(new File(app.getCacheDir(), "feedback"), dir);
        assertTrue(dir.isDirectory());
    }

    @Test
    public void jvmtiPrefsStoreAndRemove() {
        JvmtiPrefs prefs = JvmtiPrefs.getInstance(app);
        prefs.putString(JvmtiPrefs.buildVersion, "1.2");
        prefs.putBoolean(JvmtiPrefs.enableJvmti, true);
        prefs.putInt(JvmtiPrefs.coverageInterval, 30);
        // Read back through SharedPreferences directly, to show the value lands in the file named
        // spConfigName.
        assertEquals("1.2", app.getSharedPreferences(JvmtiPrefs.spConfigName, 0)
                .getString(JvmtiPrefs.buildVersion, null));
        assertTrue(prefs.getBoolean(JvmtiPrefs.enableJvmti, false));
        assertEquals(30, prefs.getInt(JvmtiPrefs.coverageInterval, 0));
        // Putting an empty string is expected to remove the key rather than store an empty value.
        prefs.putString(JvmtiPrefs.buildVersion, "");
        assertFalse(prefs.hasKey(JvmtiPrefs.buildVersion));
        // clear drops every key, the Boolean included.
        prefs.clear();
        assertFalse(prefs.hasKey(JvmtiPrefs.enableJvmti));
    }

    @Test
    public void accessibilityDelegateForwardsOnlyTheProvider() {
        AccessibilityNodeProvider provider = new AccessibilityNodeProvider() { };
        View view = new View(app);
        // The wrapped delegate only supplies a provider, and the wrapper is expected to hand that
        // provider back.
        view.setAccessibilityDelegate(new DelegatingAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
                return provider;
            }
        }));
        assertSame(provider, view.getAccessibilityNodeProvider());
        // An unknown action id such as 12345 is expected to be reported as handled, and event
        // population as not done.
        assertTrue(view.performAccessibilityAction(12345, null));
        assertFalse(view.dispatchPopulateAccessibilityEvent(
                android.view.accessibility.AccessibilityEvent.obtain()));
    }

    @Test
    public void configBuilders() {
        ToastConfig toast = new ToastConfig.Builder().app(app).build();
        // Without toastStyle, the builder is expected to default to KF.
        assertEquals(ToastStyle.KF, toast.getToastStyle());
        assertEquals(ToastStyle.HH, new ToastConfig.Builder().app(app).toastStyle(ToastStyle.HH).build().getToastStyle());
        try {
            // Building without app throws Kotlin's UninitializedPropertyAccessException, the error
            // raised when an uninitialized lateinit property is read.
            new ToastConfig.Builder().build();
            throw new AssertionError("app is required");
        } catch (UninitializedPropertyAccessException expected) {
        }

        PushConfig push = new PushConfig.Builder().app(app).build();
        // The expected defaults are an empty host, no kick-off error handling and no callback.
        assertEquals("", push.getPushHost());
        assertFalse(push.getNeedHandleKickOffError());
        assertNull(push.getCallback());
        assertEquals("h:1", new PushConfig.Builder().app(app).pushHost("h:1").build().getPushHost());
        try {
            new PushConfig.Builder().pushHost("h").build();
            throw new AssertionError("app is required");
        } catch (UninitializedPropertyAccessException expected) {
        }

        SafetyConfig.Builder builder = new SafetyConfig.Builder().setBizCode(7).setToken("t");
        // build takes a snapshot, so later builder changes do not reach a config that was already
        // built.
        SafetyConfig first = builder.build();
        builder.setBizCode(8).setDebug(true);
        assertEquals(7, first.getBizCode());
        assertFalse(first.isDebug());
        // An unset keeper id stays null, and debug defaults to false.
        assertNull(first.getKeeperId());
        assertEquals(8, builder.build().getBizCode());
    }
}
