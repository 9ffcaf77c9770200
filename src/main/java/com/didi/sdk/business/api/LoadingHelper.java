/*
 * Keeps at most one loading dialog, in a shared field. Showing always dismisses the previous
 * dialog first, and hiding dismisses the dialog and forgets it.
 */
package com.didi.sdk.business.api;

import android.app.Activity;

import com.didi.sdk.business.view.loading.KfLoadingDialogWrapper;
import com.didi.sdk.tools.widgets.loading.DefaultKfLoadingDialogFactory;

/**
 * Shows one loading dialog at a time over an activity.
 */
public final class LoadingHelper {

    private static final LoadingHelper INSTANCE = new LoadingHelper();
    private DialogServiceProvider.LoadingDialog loading;

    private LoadingHelper() {
    }

    public static LoadingHelper getInstance() {
        return INSTANCE;
    }

    /** Shows the default loading dialog over the activity; nothing without one. */
    public void showLoading(Activity activity) {
        // This runs before the activity check, so a call with a null or finishing activity still
        // removes the old dialog.
        hideLoading();
        // A finishing activity's window can no longer host a dialog, so no dialog is created for
        // it.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        loading = new KfLoadingDialogWrapper(activity, null, true, true, new DefaultKfLoadingDialogFactory());
        loading.show();
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
