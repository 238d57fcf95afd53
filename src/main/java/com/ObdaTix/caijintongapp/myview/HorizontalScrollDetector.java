package com.ObdaTix.caijintongapp.myview;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A {@link GestureDetector.SimpleOnGestureListener} which checks whether a scroll on the given {@link MyViewPager} is horizontal
 */
final class HorizontalScrollDetector extends GestureDetector.SimpleOnGestureListener {
	/** The {@link MyViewPager} to check the scrolling for */
	private final MyViewPager pager;

	/**
	 * Constructs a new {@link HorizontalScrollDetector}.
	 * 
	 * @param paramViewPager The {@link MyViewPager} to check the scrolling for
	 */
	HorizontalScrollDetector(MyViewPager paramViewPager){
		this.pager = paramViewPager;
	}

	@Override
	public boolean onScroll(MotionEvent paramMotionEvent1, MotionEvent paramMotionEvent2, float paramFloat1,
			float paramFloat2) {
		// True only when the horizontal distance strictly exceeds the vertical distance, whatever
		// the sign. Equal magnitudes, a pure diagonal, count as not horizontal.
		return Math.abs(paramFloat2) < Math.abs(paramFloat1);
	}
}
