/*
 * Declares two contracts for a signing flow: a callback for error codes, progress, step changes,
 * the final result, auto-pay settings and sign info, and a view for loading, toasts, errors, tips
 * and opening URLs.
 */
package com.didi.payment.sign.callback;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.sign.sdk.sign.SignResult;
import com.didi.payment.sign.server.bean.AutoPayInfo;
import com.didi.payment.sign.server.bean.SignInfo;
import com.didi.payment.sign.server.bean.SignStatus;

public interface SignContract {
    public interface SignCallback {
        void onErrorCode(int code);

        void onProgress(int progress);

        void onStepChanged(int step);

        void onSignFinished(SignResult signResult);

        void onAutoPaySet(AutoPayInfo autoPayInfo, boolean enabled);

        void onSignInfo(SignInfo signInfo, int status);
    }

    /**
     * An implementation must supply both a plain Context and a FragmentActivity.
     */
    public interface SignView {
        void dismissLoading();

        Context getContext();

        FragmentActivity getActivity();

        void onSignStatus(SignStatus signStatus);

        void openUrl(String url);

        void showToast(String message);

        void showLoading(String message);

        void showError(String message);

        void showTip(String tip, boolean cancelable);
    }
}
