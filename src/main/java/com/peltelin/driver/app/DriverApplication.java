/*
 * Sets up the app at process start. The instance is published before anything else, so getInstance
 * returns null only before onCreate.
 */
package com.peltelin.driver.app;

import android.app.Application;

import com.didi.sdk.business.api.BusinessContext;
import com.peltelin.driver.app.third.apollo.ApolloInitHelper;
import com.peltelin.driver.app.third.hybrid.HybridInitHelper;
import com.peltelin.driver.app.third.push.PushInitHelper;
import com.peltelin.driver.util.HookUtil;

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
        // The business context is initialised first because location lookups and the
        // application-context helper read it.
        BusinessContext.getInstance().init(this);
        ApolloInitHelper.init(this);
        HybridInitHelper.init();
        PushInitHelper.init(this);
        HookUtil.registerHookToggle();
    }
}
