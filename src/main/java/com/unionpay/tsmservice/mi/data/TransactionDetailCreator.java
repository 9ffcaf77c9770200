/*
 * Meets Android's raw Parcelable.Creator contract by handing each parcel to TransactionDetail's
 * parcel constructor and by creating TransactionDetail arrays whose slots all start null.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;

final class TransactionDetailCreator implements android.os.Parcelable.Creator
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

    public final TransactionDetail readFromParcel(Parcel parcel)
    {
        return new TransactionDetail(parcel);
    }

    public final TransactionDetail[] createArray(int i)
    {
        return new TransactionDetail[i];
    }
}
