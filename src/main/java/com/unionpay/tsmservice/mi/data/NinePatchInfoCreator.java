/*
 * Rebuilds NinePatchInfo objects for Android's raw Parcelable.Creator by passing each parcel to
 * NinePatchInfo's parcel constructor, and allocates typed arrays on request.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;

final class NinePatchInfoCreator implements android.os.Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return readFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return createArray(i);
    }

    public final NinePatchInfo readFromParcel(Parcel parcel)
    {
        return new NinePatchInfo(parcel);
    }

    public final NinePatchInfo[] createArray(int i)
    {
        return new NinePatchInfo[i];
    }
}
