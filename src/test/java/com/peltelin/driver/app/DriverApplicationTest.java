/*
 * Checks that Robolectric builds the application from the manifest as a DriverApplication, and
 * that getInstance returns that same object once startup has run.
 */
package com.peltelin.driver.app;

import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DriverApplicationTest {

    @Test
    public void startsFromTheManifest() {
        DriverApplication app = (DriverApplication) RuntimeEnvironment.getApplication();
        assertSame(app, DriverApplication.getInstance());
        System.out.println("DriverApplication started: " + app.getPackageName());
    }
}
