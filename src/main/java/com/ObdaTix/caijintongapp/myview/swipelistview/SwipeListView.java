package com.ObdaTix.caijintongapp.myview.swipelistview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

import com.ObdaTix.caijintongapp.R;

/**
 * A {@link ListView} whose rows open by a swipe to the left. Each row holds a back view (the
 * delete button) under a front view with the id {@code front}; opening moves the front view left
 * until only {@link #setOffsetLeft(int) offsetLeft} pixels of it stay in sight. One row is open
 * at a time. A tap on a front view is reported to the listener.
 */
public class SwipeListView extends ListView {
	/** Width of the front view that stays in sight when its row is open */
	private int offsetLeft;
	private BaseSwipeListViewListener swipeListViewListener;
	/** The adapter position of the open row, or -1 */
	private int openedPosition = -1;
	private final int touchSlop;
	private float downX;
	private float downY;
	private int downPosition = -1;
	/** The front view of the touched row, null when the touch is not on a row's front */
	private View downFront;
	private boolean swiping;

	public SwipeListView(Context context) {
		this(context, null);
	}

	public SwipeListView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.listViewStyle);
	}

	public SwipeListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setOffsetLeft(int offsetLeft) {
		this.offsetLeft = offsetLeft;
	}

	public void setSwipeListViewListener(BaseSwipeListViewListener listener) {
		this.swipeListViewListener = listener;
	}

	/** Closes the open row, if any */
	public void closeOpenedItems() {
		if (openedPosition == -1) {
			return;
		}
		openedPosition = -1;
		applyFrontOffsets();
		if (swipeListViewListener != null) {
			swipeListViewListener.onItemsClosed();
		}
	}

	/** How far the front view of the given row moves when the row opens */
	private int openDistance(View row) {
		return Math.max(0, row.getWidth() - offsetLeft);
	}

	/** Puts every attached front view where its row's state wants it, rows being recycled */
	private void applyFrontOffsets() {
		for (int i = 0; i < getChildCount(); i++) {
			int position = getFirstVisiblePosition() + i;
			View front = getChildAt(i).findViewById(R.id.front);
			if (front == null || (swiping && position == downPosition)) {
				continue;
			}
			front.setTranslationX(position == openedPosition ? -openDistance(getChildAt(i)) : 0);
		}
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// called after every layout and every scroll step, when rows may have been reused
		super.onScrollChanged(l, t, oldl, oldt);
		applyFrontOffsets();
	}

	/** Whether the touch lies on the view, as it is now moved */
	private boolean isInsideView(MotionEvent ev, View view) {
		Rect rect = new Rect();
		view.getHitRect(rect);
		offsetDescendantRectToMyCoords((View) view.getParent(), rect);
		return rect.contains((int) ev.getX(), (int) ev.getY());
	}

	/** Follows a touch; returns true while the touch swipes a row */
	private boolean handleSwipe(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			swiping = false;
			downX = ev.getX();
			downY = ev.getY();
			downPosition = pointToPosition((int) downX, (int) downY);
			downFront = null;
			if (downPosition != INVALID_POSITION) {
				View front = getChildAt(downPosition - getFirstVisiblePosition()).findViewById(R.id.front);
				if (front != null && isInsideView(ev, front)) {
					downFront = front;
				}
			}
			return false;
		case MotionEvent.ACTION_MOVE:
			if (downFront == null) {
				return false;
			}
			float dx = ev.getX() - downX;
			if (!swiping) {
				if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(ev.getY() - downY)) {
					return false;
				}
				swiping = true;
				getParent().requestDisallowInterceptTouchEvent(true);
				// the list itself neither scrolls nor clicks for this touch
				MotionEvent cancel = MotionEvent.obtain(ev);
				cancel.setAction(MotionEvent.ACTION_CANCEL);
				super.onTouchEvent(cancel);
				cancel.recycle();
				if (openedPosition != downPosition) {
					// another open row closes first
					closeOpenedItems();
					if (swipeListViewListener != null) {
						// action 0: the swipe reveals the back view
						swipeListViewListener.onStartOpen(downPosition, 0, false);
					}
				} else if (swipeListViewListener != null) {
					swipeListViewListener.onStartClose(downPosition, false);
				}
			}
			int distance = openDistance(getChildAt(downPosition - getFirstVisiblePosition()));
			float start = openedPosition == downPosition ? -distance : 0;
			downFront.setTranslationX(Math.max(-distance, Math.min(0, start + dx)));
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (swiping) {
				swiping = false;
				int rowDistance = openDistance(getChildAt(downPosition - getFirstVisiblePosition()));
				boolean wasOpen = openedPosition == downPosition;
				// past half the way the row opens, else it closes
				boolean open = downFront.getTranslationX() < -rowDistance / 2f;
				openedPosition = open ? downPosition : -1;
				downFront.setTranslationX(open ? -rowDistance : 0);
				if (swipeListViewListener != null) {
					if (open) {
						swipeListViewListener.onOpened(downPosition, false);
					} else if (wasOpen) {
						swipeListViewListener.onClosed(downPosition, false);
					}
				}
				downFront = null;
				return true;
			}
			if (ev.getActionMasked() == MotionEvent.ACTION_UP && downFront != null
					&& Math.abs(ev.getX() - downX) <= touchSlop && Math.abs(ev.getY() - downY) <= touchSlop) {
				// a tap on a front view; a tap also closes the open row
				downFront = null;
				if (swipeListViewListener != null) {
					swipeListViewListener.onClickFrontView(downPosition);
				}
				closeOpenedItems();
			}
			downFront = null;
			return false;
		}
		return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (handleSwipe(ev)) {
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (handleSwipe(ev)) {
			return true;
		}
		return super.onTouchEvent(ev);
	}
}
