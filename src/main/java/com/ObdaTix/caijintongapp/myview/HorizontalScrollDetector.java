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
	 * @param pager The {@link MyViewPager} to check the scrolling for
	 */
	HorizontalScrollDetector(MyViewPager pager){
		this.pager = pager;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		// True only when the horizontal distance strictly exceeds the vertical distance, whatever
		// the sign. Equal magnitudes, a pure diagonal, count as not horizontal.
		return Math.abs(distanceY) < Math.abs(distanceX);
	}
}
