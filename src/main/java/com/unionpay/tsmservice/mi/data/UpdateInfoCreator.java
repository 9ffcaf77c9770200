/*
 * Serves Android's raw Parcelable.Creator by delegating to typed helpers that build UpdateInfo
 * from a parcel or allocate an UpdateInfo array.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;

final class UpdateInfoCreator implements android.os.Parcelable.Creator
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

	public final UpdateInfo readFromParcel(Parcel parcel)
	{
		return new UpdateInfo(parcel);
	}

	public final UpdateInfo[] createArray(int i)
	{
		return new UpdateInfo[i];
	}
}
