/*
 * Builds the bottom-style dialog by wrapping the given dialog info in a new KfDialogFragment on
 * each create call.
 */
package com.didi.sdk.business.view.dialog.kf.bottom_style

import com.didi.sdk.business.api.DialogServiceProvider.DialogFactory
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo

class KfDialogFactory : DialogFactory {
    override fun create(dialogInfo: DialogInfo): KfDialogFragment {
        return KfDialogFragment(dialogInfo)
    }
}
