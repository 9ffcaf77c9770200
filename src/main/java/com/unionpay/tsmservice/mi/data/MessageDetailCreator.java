/*
 * Implements Android's raw Parcelable.Creator, so each Object-typed interface method hands off to
 * a typed helper that either builds a MessageDetail from the parcel or allocates an array.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;

final class MessageDetailCreator implements android.os.Parcelable.Creator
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

    public final MessageDetail readFromParcel(Parcel parcel)
    {
        return new MessageDetail(parcel);
    }

    public final MessageDetail[] createArray(int i)
    {
        return new MessageDetail[i];
    }
}
