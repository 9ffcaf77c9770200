/*
 * Checks that ActivityLauncher.with works for both a FragmentActivity and a plain Activity. In
 * each case it starts the target for a result through a helper fragment tagged "ActivityLauncher"
 * and hands the result code and data to the callback. Both tests share launchAndAnswer, which
 * records each delivered result in results, so a list with one entry shows the second reply was
 * dropped.
 */
package com.kf.universal.base.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityLauncherTest {

    /**
     * JUnit makes a new test instance per method, so results starts empty in each test.
     */
    private final List<String> results = new ArrayList<>();

    private void launchAndAnswer(Activity activity, ActivityLauncher launcher) {
        launcher.startActivity(Activity.class, (code, data) -> results.add(code + ":" + data.getStringExtra("k")));
        // Robolectric records the start, and its intent is fed back to receiveResult so the reply
        // matches the launcher's request code.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("k", "v"));
        // The request code is used once: a second result for it reaches nobody.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("k", "again"));
    }

    @Test
    public void supportRouterFragmentDeliversTheResult() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        launchAndAnswer(activity, ActivityLauncher.with(activity));
        assertEquals(List.of(Activity.RESULT_OK + ":v"), results);
        // A FragmentActivity gets the helper through the support fragment manager; the plain
        // Activity below uses the platform one.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ActivityLauncher"));
    }

    @Test
    public void routerFragmentDeliversTheResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        launchAndAnswer(activity, ActivityLauncher.with(activity));
        assertEquals(List.of(Activity.RESULT_OK + ":v"), results);
        assertNotNull(activity.getFragmentManager().findFragmentByTag("ActivityLauncher"));
    }
}
