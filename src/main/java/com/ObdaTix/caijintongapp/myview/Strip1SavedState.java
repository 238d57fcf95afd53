package com.ObdaTix.caijintongapp.myview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The saved state of a {@link PagerSlidingTabStrip1}: its current tab.
 */
final class Strip1SavedState extends StripSavedState {

	public static final Parcelable.Creator CREATOR = new Strip1StateCreator();

	Strip1SavedState(Parcelable superState) {
		super(superState);
	}

	Strip1SavedState(Parcel in) {
		super(in);
	}
}
