/*
 * Checks that DriverInfo reads its values from the "driverInfo" shared preferences file on each
 * call, so writes made to the file after getInstance are still seen. It also checks that
 * clearPreferences empties that file and returns the getters to their defaults.
 */
package com.didi.sdk.foundation.passport.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DriverInfoTest {

    @Test
    public void readsTheStoredDriverAndClearsTheFile() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences file = app.getSharedPreferences("driverInfo", Context.MODE_PRIVATE);
        file.edit().putString(DriverInfo.CAR_TYPE_KEY, "suv").commit();
        DriverInfo info = DriverInfo.getInstance(app);
        assertEquals("suv", info.getCarType());
        assertEquals(DriverInfo.DEFAULT_ROLE, info.getDriverRole());
        // The role is written after the instance exists, and reading 5 back shows getDriverRole
        // consults the file rather than a value taken at getInstance.
        file.edit().putInt(DriverInfo.ROLE_KEY, 5).commit();
        assertEquals(5, info.getDriverRole());
        assertTrue(info.hasKey(DriverInfo.ROLE_KEY));

        info.clearPreferences();
        assertTrue(file.getAll().isEmpty());
        assertEquals(DriverInfo.DEFAULT_ROLE, info.getDriverRole());
        // After clearing, a missing car type comes back as the empty string, not null.
        assertEquals("", info.getCarType());
    }
}
