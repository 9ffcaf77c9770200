package com.peltelin.driver.app;

import android.app.Application;

/**
 * The app's start: the application object the manifest names.
 */
public class DriverApplication extends Application {

    private static DriverApplication sInstance;

    public static DriverApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }
}
