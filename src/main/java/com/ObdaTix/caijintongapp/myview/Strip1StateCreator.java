package com.ObdaTix.caijintongapp.myview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds Strip1SavedState from a parcel. The raw Creator type makes results plain Objects.
 */
final class Strip1StateCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel paramParcel) {
		return new Strip1SavedState(paramParcel);
	}

	@Override
	public Object[] newArray(int paramInt) {
		return new Strip1SavedState[paramInt];
	}
}
