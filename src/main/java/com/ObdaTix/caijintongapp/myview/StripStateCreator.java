/*
 * Rebuilds StripSavedState objects from a Parcel and allocates typed arrays of them, so Android
 * can restore the strip's state.
 */
package com.ObdaTix.caijintongapp.myview;

import android.os.Parcel;
import android.os.Parcelable;

final class StripStateCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel in) {
		return new StripSavedState(in);
	}

	@Override
	public Object[] newArray(int size) {
		return new StripSavedState[size];
	}
}
