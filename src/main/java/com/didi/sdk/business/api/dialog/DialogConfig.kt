/*
 * Holds the host Application, a dialog style number and an optional action callback, built either
 * directly, through the chained Builder setters, or through the companion's lambda form that
 * configures a fresh Builder.
 */
package com.didi.sdk.business.api.dialog

import android.app.Activity
import android.app.Application
import com.didi.sdk.business.api.DialogServiceProvider

/**
 * @param app 传入宿主app，必传
 * @param dialogStyle dialog样式
 * @param callback dialog交互回调
 */
class DialogConfig(
        val app: Application,
        val dialogStyle: Int,
        val callback: Callback?,
) {

    interface Callback {

        fun notifyDialogAction(params: Map<String, Any>?)

        fun handleButtonSchemeClick(activity: Activity?, buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo?)
    }

    class Builder {

        /**
         * setApp must run before build(), since reading this unset lateinit field throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var app: Application

        /**
         * Used when setDialogStyle is never called.
         */
        private var dialogStyle = DialogStyle.KF

        private var callback: Callback? = null

        fun setApp(app: Application): Builder {
            this.app = app
            return this
        }

        fun setDialogStyle(dialogStyle: Int): Builder {
            this.dialogStyle = dialogStyle
            return this
        }

        fun setCallback(callback: Callback): Builder {
            this.callback = callback
            return this
        }

        fun build(): DialogConfig {
            return DialogConfig(app, dialogStyle, callback)
        }
    }

    companion object {

        /**
         * Runs the block on a new Builder, so the block itself must call setApp.
         */
        fun build(block: Builder.() -> Unit): DialogConfig = Builder().apply(block).build()
    }
}
