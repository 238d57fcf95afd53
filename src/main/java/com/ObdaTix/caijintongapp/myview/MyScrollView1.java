package com.ObdaTix.caijintongapp.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A {@link ScrollView} that takes over a touch only when it moves vertically, so horizontal
 * children (pagers, horizontal lists) keep their sideways swipes.
 */
public class MyScrollView1 extends ScrollView {
	private final GestureDetector gestureDetector;

	public MyScrollView1(Context context) {
		this(context, null);
	}

	public MyScrollView1(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new VerticalScrollDetector1(this));
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// the detector sees every event, so its scroll tracking stays complete
		boolean vertical = gestureDetector.onTouchEvent(ev);
		return super.onInterceptTouchEvent(ev) && vertical;
	}
}
