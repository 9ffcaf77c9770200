/*
 * A single shared instance that adds a dialog fragment to a fragment manager in one transaction,
 * committed even after the host saved its state.
 */
package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows dialog fragments, even after their host saved its state.
 */
public final class DialogFragmentHelper {

    private static final DialogFragmentHelper INSTANCE = new DialogFragmentHelper();

    private DialogFragmentHelper() {
    }

    public static DialogFragmentHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the dialog at once, tagged with its class name. Dialogs are not queued, so the
     * priority changes nothing.
     */
    public void show(FragmentManager manager, DialogFragment dialog, int priority) {
        // commitAllowingStateLoss lets the add go through after onSaveInstanceState; the class
        // name as tag gives every dialog of one class the same tag.
        manager.beginTransaction().add(dialog, dialog.getClass().getName()).commitAllowingStateLoss();
    }
}
