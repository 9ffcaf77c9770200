/*
 * Implements Parcelable.Creator for UpdateInfo, so Android can rebuild UpdateInfo objects from a
 * Parcel and allocate arrays of them. The untyped overrides delegate to typed helpers.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel paramParcel) {
        return readUpdateInfo(paramParcel);
    }

    @Override
    public final Object[] newArray(int paramInt) {
        return newUpdateInfoArray(paramInt);
    }

    public final UpdateInfo readUpdateInfo(Parcel paramParcel) {
        return new UpdateInfo(paramParcel);
    }

    public final UpdateInfo[] newUpdateInfoArray(int paramInt) {
        // The array's slots start as null for the caller to fill.
        return new UpdateInfo[paramInt];
    }
}
