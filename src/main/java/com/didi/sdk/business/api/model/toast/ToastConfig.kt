/*
 * Carries the Application and toast style; Builder collects them with chained setters, and the
 * companion build runs a configuration block on a new Builder before building.
 */
package com.didi.sdk.business.api.model.toast

import android.app.Application

class ToastConfig(
        val app: Application,
        @ToastStyle val toastStyle: Int
) {

    class Builder {
        /**
         * app() must be called before build(), otherwise the lateinit read throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var app: Application
        @ToastStyle
        private var toastStyle: Int = ToastStyle.KF
        fun app(app: Application): Builder {
            this.app = app
            return this
        }

        fun toastStyle(@ToastStyle toastStyle: Int): Builder {
            this.toastStyle = toastStyle
            return this
        }


        fun build(): ToastConfig {
            return ToastConfig(this.app, this.toastStyle)
        }
    }

    companion object {
        inline fun build(block: Builder.() -> Unit): ToastConfig = Builder().apply(block).build()
    }


}
