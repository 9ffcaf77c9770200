/*
 * Describes a dialog to show and the contract of a loading dialog. DialogInfo and its buttons are
 * Serializable, so they can be passed in an Intent or a Bundle.
 */
package com.didi.sdk.business.api;

import android.app.Dialog;

import java.io.Serializable;
import java.util.List;

/**
 * The dialog service's data and the loading dialog it hands out.
 */
public interface DialogServiceProvider {

    /** What a dialog shows: title, message, icon, buttons and how long it stays. */
    class DialogInfo implements Serializable {
        public String title;
        public String msg;
        /** URL of the icon. */
        public String icon;
        /** Resource id of the icon's placeholder; null or 0 for none. */
        public Integer holderIcon;
        /**
         * For DialogInfo to serialize, each entry must be Serializable, which DialogButtonInfo is,
         * and the list's own class must be serializable too.
         */
        public List<DialogButtonInfo> button;
        /** How long the dialog stays, in ms; 0 keeps it until a button closes it. */
        public int showTime;
        /** Gravity of the title; null for START. */
        public Integer contentGravity;
        public int windowStyle;

        public static class DialogButtonInfo implements Serializable {
            public String text;
            public boolean is_highlight;
            public int type;
            /** Seconds the button counts down. */
            public int btnCountDown;
        }
    }

    /** A loading dialog. */
    interface LoadingDialog {
        boolean isShowing();

        Dialog getInstance();

        Dialog show();

        /**
         * The overloads differ only in what they are given, a message or a timeout; each returns a
         * Dialog.
         */
        Dialog show(String msg);

        Dialog show(long timeout);

        void dismiss();
    }
}
