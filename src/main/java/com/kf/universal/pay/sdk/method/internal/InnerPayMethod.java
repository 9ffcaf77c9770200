/*
 * Pay method with no prepay step of its own: onPrepay ignores the prepay info and only signals the
 * callback, while verify and checkAvailable accept any input and both codes are zero.
 */
package com.kf.universal.pay.sdk.method.internal;

import android.content.Context;

import com.kf.universal.pay.sdk.method.model.PrepayInfo;

public class InnerPayMethod extends PayMethod {

    public InnerPayMethod(Context context) {
        super(context);
    }

    @Override
    public void onPrepay(PrepayInfo prepayInfo) {
        // With no callback registered, prepay does nothing.
        if (mCallBack != null) {
            mCallBack.onPrepay();
        }
    }

    @Override
    public int getDefaultCode() {
        return 0;
    }

    @Override
    public <T> boolean verify(T mData) {
        return true;
    }

    @Override
    public int getPayCode() {
        return 0;
    }

    @Override
    public <T> boolean checkAvailable(T payInfo) {
        return true;
    }
}
