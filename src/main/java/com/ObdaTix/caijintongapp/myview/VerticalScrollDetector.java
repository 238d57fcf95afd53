package com.ObdaTix.caijintongapp.myview;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** A {@link GestureDetector.SimpleOnGestureListener} which checks whether a scroll on the given {@link MyScrollView} is vertical */
final class VerticalScrollDetector extends GestureDetector.SimpleOnGestureListener {
	/** The {@link MyScrollView} to check the scrolling for */
	private final MyScrollView scrollView;

	/**
	 * Constructs a new {@link VerticalScrollDetector}.
	 * 
	 * @param scrollView The {@link MyScrollView} to check the scrolling for
	 */
	VerticalScrollDetector(MyScrollView scrollView){
		this.scrollView = scrollView;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		// True only when the vertical distance strictly exceeds the horizontal distance, whatever
		// the sign. Equal magnitudes, a pure diagonal, count as not vertical.
		return Math.abs(distanceY) > Math.abs(distanceX);
	}
}
