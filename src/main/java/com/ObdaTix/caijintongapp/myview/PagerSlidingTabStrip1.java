/*
 * Replaces the base strip's three factory methods, so the tab clicks, page changes and saved state
 * of this strip go through its own classes. The base class calls them from setViewPager,
 * notifyDataSetChanged and onSaveInstanceState.
 */
package com.ObdaTix.caijintongapp.myview;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A {@link PagerSlidingTabStrip} that works through its own listener and state classes
 * ({@link TabClickListener1}, {@link TabPageChangeListener1}, {@link Strip1SavedState}).
 */
public class PagerSlidingTabStrip1 extends PagerSlidingTabStrip {

	public PagerSlidingTabStrip1(Context context) {
		super(context);
	}

	public PagerSlidingTabStrip1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PagerSlidingTabStrip1(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	ViewPager.OnPageChangeListener newPageListener() {
		return new TabPageChangeListener1(this);
	}

	/**
	 * Called once per tab each time the base class rebuilds the tabs. Each listener keeps its
	 * tab's position.
	 */
	@Override
	View.OnClickListener newTabClickListener(int position) {
		return new TabClickListener1(this, position);
	}

	/**
	 * The created state still gets the current position from the base onSaveInstanceState.
	 */
	@Override
	StripSavedState newSavedState(Parcelable superState) {
		return new Strip1SavedState(superState);
	}
}
