/*
 * Keeps a tab strip's current position across a save and restore. It writes the view's own saved
 * state to the parcel first, then the position.
 */
package com.ObdaTix.caijintongapp.myview;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * The saved state of a {@link PagerSlidingTabStrip}: its current tab.
 */
class StripSavedState extends View.BaseSavedState {
	int currentPosition;

	public static final Parcelable.Creator CREATOR = new StripStateCreator();

	StripSavedState(Parcelable superState) {
		super(superState);
	}

	/**
	 * Reading must follow the order of writeToParcel: the super state first, then the position
	 * int.
	 */
	StripSavedState(Parcel in) {
		super(in);
		currentPosition = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(currentPosition);
	}
}
