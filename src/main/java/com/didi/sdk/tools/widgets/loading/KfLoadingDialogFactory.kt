/*
 * Lets callers choose which KfLoadingDialog subclass the create helper builds. The default returns
 * the plain dialog with the same three settings.
 */
package com.didi.sdk.tools.widgets.loading

import android.content.Context

/** Makes the dialog a loading wrapper shows. */
interface KfLoadingDialogFactory {
    fun createDialog(context: Context, cancelable: Boolean, dimEnable: Boolean): KfLoadingDialog
}

/** Makes the plain loading dialog. */
class DefaultKfLoadingDialogFactory : KfLoadingDialogFactory {
    override fun createDialog(context: Context, cancelable: Boolean, dimEnable: Boolean) =
        KfLoadingDialog(context, cancelable, dimEnable)
}
