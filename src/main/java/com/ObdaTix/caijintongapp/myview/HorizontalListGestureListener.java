package com.ObdaTix.caijintongapp.myview;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** The listener which holds the reaction on {@link GestureDetector} callbacks */
final class HorizontalListGestureListener extends GestureDetector.SimpleOnGestureListener {

	/** This HorizontalListView handling the touches */
	private final HorizontalListView list;

	/**
	 * Constructs a new {@link HorizontalListGestureListener}.
	 * 
	 * @param list
	 *            {@link HorizontalListView} that handles the clicks and scrolling
	 */
	HorizontalListGestureListener(HorizontalListView list) {
		this.list = list;
	}

	/**
	 * Checks if the given {@link MotionEvent} occurred within the given {@link View}. A motion event out of the bounds of
	 * the {@code view} returns {@code false}. A motion event within the view returns {@code true}.
	 * 
	 * @param motionEvent
	 *            {@link MotionEvent} to check the origin of
	 * @param view
	 *            {@link View} whose bounds are the base for the {@code motionEvent}'s origin
	 * @return {@code true} if the given {@code motionEvent} got fired within the {@code view}'s bounds
	 */
	private static boolean isInsideView(MotionEvent motionEvent, View view) {
		// Compares in screen coordinates, so any scroll offset inside the list does not matter.
		// Example: a view at (100, 40) sized 80x60 gives rect (100, 40, 180, 100). Rect.contains
		// includes the left and top edges but excludes the right and bottom edges.
		Rect rect = new Rect();
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		int left = location[0];
		int right = left + view.getWidth();
		int top = location[1];
		rect.set(left, top, right, view.getHeight() + top);
		return rect.contains((int)motionEvent.getRawX(), (int)motionEvent.getRawY());
	}

	// 按下时
	@Override
	public boolean onDown(MotionEvent e) {
		// The list alone decides whether the down event counts as handled.
		return list.handleDown();
	}

	/**
	 * Forwards a fling with its horizontal velocity to the {@link HorizontalListView}.
	 * 
	 * @param e1
	 *            {@inheritDoc}
	 * @param e2
	 *            {@inheritDoc}
	 * @param velocityX
	 *            {@inheritDoc}
	 * @param velocityY
	 *            {@inheritDoc}
	 * @return the result of the list's fling handling
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// Only horizontal velocity is passed on. Vertical fling speed is dropped.
		return list.handleFling(velocityX);
	}

	/**
	 * Handles long presses on the list. If the user presses an item, the list's
	 * {@link android.widget.AdapterView.OnItemLongClickListener} gets called with that item.
	 * 
	 * @param motionEvent
	 *            The {@link MotionEvent} triggered from Android's gesture listener
	 */
	@Override
	public void onLongPress(MotionEvent motionEvent) {
		// Forward the motionEvent to the item it occurred in.
		for (int i = 0; i < list.getChildCount(); i++) {
			// current item
			View child = list.getChildAt(i);
			// given motionEvent instance occurred inside this item
			if (isInsideView(motionEvent, child)) {
				// only fire event if downstream listener got defined
				if (list.onItemLongClickListener != null) {
					// Child i is adapter position leftViewIndex + 1 + i. For example, with
					// leftViewIndex 4 the third child (i = 2) is position 7.
					list.onItemLongClickListener.onItemLongClick(list, child, list.leftViewIndex + 1 + i,
							list.adapter.getItemId(i + (list.leftViewIndex + 1)));
				}
				// The search stops at the first child containing the point, even when no listener
				// is set.
				return;
			}
		}
	}

	/**
	 * Adds the given distanceX to the list's next scroll position, synchronized on the {@link HorizontalListView},
	 * and requests a new layout.
	 * 
	 * @param e1
	 *            Unused
	 * @param e2
	 *            Unused
	 * @param distanceX
	 *            Indicates how far the list got moved between the previous and the current scrolling event
	 * @param distanceY
	 *            Unused
	 * @return {@code true} as the event was handled
	 */
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, final float distanceX, float distanceY) {
		// fling to left, distanceX > 0
		// fling to right, distanceX < 0
		synchronized (list) {
			// The cast truncates toward zero, so a per-event distance of 0.7 adds nothing. The
			// lock is shared with markDataChanged.
			list.nextX += (int)distanceX;
		}
		list.requestLayout();
		return true;
	}

	/**
	 * Determines if the user tapped on one of the visible items and fires the item click and
	 * {@link android.widget.AdapterView.OnItemSelectedListener} with that item, if such listeners got defined.
	 * 
	 * @param motionEvent
	 *            The {@link MotionEvent} triggered from Android's gesture listener
	 */
	@Override
	public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
		// loop through visible items
		for (int i = 0; i < list.getChildCount(); i++) {
			// current item
			View child = list.getChildAt(i);
			// given motionEvent instance occurred inside this item
			if (isInsideView(motionEvent, child)) {
				// only fire the click event, if the click listener isn't null
				if (list.onItemClickListener != null) {
					// fire event
					list.onItemClickListener.onItemClick(list, child, list.leftViewIndex + 1 + i, list.adapter.getItemId(list.leftViewIndex + 1 + i));
				}

				// A tap also fires selection, after the click listener, with the same position and
				// id.
				if (list.onItemSelectedListener != null) {
					// fire event
					list.onItemSelectedListener.onItemSelected(list, child, list.leftViewIndex + 1 + i, list.adapter.getItemId(list.leftViewIndex + 1 + i));
				}
				break;
			}
		}
		// The tap is reported as consumed even when it hit no child.
		return true;
	}
}
