/*
 * Serves Android's raw Parcelable.Creator by delegating to typed helpers that build SeAppDetail
 * from a parcel or allocate a SeAppDetail array.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;

final class SeAppDetailCreator implements android.os.Parcelable.Creator
{

	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		return this.readFromParcel(parcel);
	}

	@Override
	public final Object[] newArray(int i)
	{
		return this.createArray(i);
	}

	public final SeAppDetail readFromParcel(Parcel parcel)
	{
		return new SeAppDetail(parcel);
	}

	public final SeAppDetail[] createArray(int i)
	{
		return new SeAppDetail[i];
	}
}
