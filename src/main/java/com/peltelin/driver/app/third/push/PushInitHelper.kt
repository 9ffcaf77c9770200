/*
 * Configures the push service with the application and a fixed host, then follows login changes: a
 * login starts push and a logout stops it.
 */
package com.peltelin.driver.app.third.push

import android.app.Application
import com.didi.sdk.business.api.DriverInfoManager
import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.business.api.push.PushConfig
import com.didi.sdk.business.api.push.PushServiceManager

/**
 * Gives the push service its state at start; push runs while a driver is logged in.
 */
object PushInitHelper : DriverInfoServiceProvider.LoginStateChangedListener {
    private const val PUSH_HOST = "push.example:443"

    @JvmStatic
    fun init(app: Application) {
        PushServiceManager.getInstance().setState(PushConfig.build {
            app(app)
            pushHost(PUSH_HOST)
        })
        // Init only registers the listener, so push starts when the first login change arrives,
        // not at init.
        DriverInfoManager.getInstance().addListener(this)
    }

    override fun onLoginStateChanged(isLogin: Boolean) {
        if (isLogin) {
            PushServiceManager.getInstance().start()
        } else {
            PushServiceManager.getInstance().stop()
        }
    }
}
