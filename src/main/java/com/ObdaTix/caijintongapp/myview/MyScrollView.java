package com.ObdaTix.caijintongapp.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * A {@link ScrollView} whose content can be pulled past its top and bottom edge and springs back
 * on release; it takes over a touch only when it moves vertically.
 */
public class MyScrollView extends ScrollView {
	/** The single child, moved by {@link #scrollOffset} while pulled past an edge */
	View contentView;
	/** How far the content is pulled: below 0 past the top, above 0 past the bottom */
	int scrollOffset;
	/** The amount the spring-back takes off {@link #scrollOffset} per step */
	int scrollStep;
	/** Whether the spring-back runs */
	boolean autoScrolling;
	private float lastY;
	private final GestureDetector gestureDetector;
	private final ScrollAnimationHandler animationHandler = new ScrollAnimationHandler(this);

	public MyScrollView(Context context) {
		this(context, null);
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new VerticalScrollDetector(this));
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		if (getChildCount() > 0) {
			contentView = getChildAt(0);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean vertical = gestureDetector.onTouchEvent(ev);
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			lastY = ev.getY();
		}
		return super.onInterceptTouchEvent(ev) && vertical;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (contentView == null) {
			return super.onTouchEvent(ev);
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			autoScrolling = false;
			lastY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = lastY - ev.getY();
			lastY = ev.getY();
			int max = Math.max(0, contentView.getHeight() - getHeight());
			// past an edge the content follows the finger at half speed
			int next = scrollOffset + (int) (dy / 2);
			if ((getScrollY() <= 0 && next < 0) || (getScrollY() >= max && next > 0)) {
				scrollOffset = next;
				contentView.scrollTo(0, scrollOffset);
				return true;
			} else if (scrollOffset != 0) {
				scrollOffset = 0;
				contentView.scrollTo(0, 0);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (scrollOffset != 0) {
				// spring back in about ten steps
				scrollStep = scrollOffset / 10;
				if (scrollStep == 0) {
					scrollStep = scrollOffset > 0 ? 1 : -1;
				}
				autoScrolling = true;
				animationHandler.sendEmptyMessage(1);
			}
			break;
		}
		return super.onTouchEvent(ev);
	}
}
