/*
 * Holds fixed push settings: the Application, a host string, a kick-off error flag and an optional
 * callback that supplies notification titles and extra upload parameters. Values are gathered by
 * the mutable Builder, usually through the companion build(block), which runs the lambda on a new
 * Builder and then constructs PushConfig.
 */
package com.didi.sdk.business.api.push

import android.app.Application

class PushConfig(
    val app: Application,
    val pushHost: String,
    val needHandleKickOffError: Boolean,
    val callback: Callback?
) {

    interface NotificationConfigProvider {
        fun getPushDisconnectedTitle(): String
        fun getPushConnectingTitle(): String
        fun getPushConnectedTitle(): String
    }

    interface Callback {
        fun getNotificationConfigProvider(): NotificationConfigProvider?
        fun getExtraPushUploadParams(): Map<String, Any?>?
    }

    class Builder {
        /**
         * As a lateinit property, app must be set through app() before build(), or build() throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var app: Application
        /**
         * Unset fields keep these defaults: an empty host, the flag false and no callback.
         */
        private var pushHost: String = ""
        private var needHandleKickOffError: Boolean = false
        private var callback: Callback? = null

        fun app(app: Application): Builder {
            this.app = app
            return this
        }

        fun pushHost(pushHost: String): Builder {
            this.pushHost = pushHost
            return this
        }

        fun needHandleKickOffError(needHandleKickOffError: Boolean): Builder {
            this.needHandleKickOffError = needHandleKickOffError
            return this
        }

        fun callback(callback: Callback): Builder {
            this.callback = callback
            return this
        }

        fun build(): PushConfig {
            return PushConfig(app, pushHost, needHandleKickOffError, callback)
        }
    }

    companion object {

        /**
         * For example, build { app(a); pushHost(h) } yields a config with needHandleKickOffError
         * false and callback null.
         */
        fun build(block: Builder.() -> Unit): PushConfig {
            return Builder().apply(block).build()
        }
    }
}
