/*
 * Rebuilds Strip1SavedState objects from a Parcel and allocates typed arrays of them, so Android
 * can restore the strip's state.
 */
package com.ObdaTix.caijintongapp.myview;

import android.os.Parcel;
import android.os.Parcelable;

final class Strip1StateCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel in) {
		return new Strip1SavedState(in);
	}

	@Override
	public Object[] newArray(int size) {
		return new Strip1SavedState[size];
	}
}
