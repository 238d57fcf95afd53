package com.ObdaTix.caijintongapp.myview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A {@link ViewPager} that keeps a horizontal swipe for itself when it sits inside a vertically
 * scrolling parent (a list header, a scroll view).
 */
public class MyViewPager extends ViewPager {
	private final GestureDetector gestureDetector;

	public MyViewPager(Context context) {
		this(context, null);
	}

	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new HorizontalScrollDetector(this));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// once the finger moves more sideways than up or down, the parents may not take the touch
		if (gestureDetector.onTouchEvent(ev) && getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		return super.dispatchTouchEvent(ev);
	}
}
