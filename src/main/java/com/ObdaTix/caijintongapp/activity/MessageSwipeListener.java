/*
 * Keeps MessageActivity's swipe state in step with the list. Opening a row records its position
 * and sets rowOpen, while tapping a front view or scrolling the list clears rowOpen; the other
 * callbacks only write debug logs under the MainActivity tag.
 */
package com.ObdaTix.caijintongapp.activity;

import android.util.Log;

import com.ObdaTix.caijintongapp.myview.swipelistview.BaseSwipeListViewListener;

final class MessageSwipeListener extends BaseSwipeListViewListener {

	final MessageActivity activity;

	MessageSwipeListener(MessageActivity messageactivity) {
		activity = messageactivity;
	}

	@Override
	public final void onChoiceEnded() {
		Log.d("MainActivity", "onChoiceEnded");
	}

	@Override
	public final void onClickFrontView(int position) {
		// Only the flag is reset here; the row on screen is closed elsewhere, as in
		// MessageScrollLoader.
		if (activity.rowOpen) {
			activity.rowOpen = false;
		}
	}

	@Override
	public final void onStartOpen(int position, int action,
			boolean right) {
		Log.d("MainActivity", "onStartOpen:" + position + ","
				+ action + "," + right);
	}

	@Override
	public final void onChoiceChanged(int position, boolean checked) {
		Log.d("MainActivity", "onChoiceChanged:" + position + ", "
				+ checked);
	}

	@Override
	public final void onChoiceStarted() {
		Log.d("MainActivity", "onChoiceStarted");
	}

	@Override
	public final void onClosed(int position, boolean fromRight) {
		Log.d("MainActivity", "onClosed:" + position + ","
				+ fromRight);
	}

	@Override
	public final void onListScrolled() {
		// Scrolling the list counts as leaving the open row, so rowOpen drops to false.
		if (activity.rowOpen) {
			activity.rowOpen = false;
		}
	}

	@Override
	public final void onOpened(int position, boolean toRight) {
		// Any earlier open row is forgotten first, then rowOpen ends true and openedPosition holds
		// the newest row; for example, opening row 3 after row 1 leaves openedPosition at 3.
		if (activity.rowOpen) {
			activity.rowOpen = false;
		}
		activity.openedPosition = position;
		activity.rowOpen = true;
	}

	@Override
	public final void onDismiss() {
		Log.d("MainActivity", "onDismiss");
	}

	@Override
	public final void onStartClose(int position, boolean right) {
		Log.d("MainActivity", "onStartClose:" + position + ","
				+ right);
	}

	@Override
	public final void onFirstListItem() {
		Log.d("MainActivity", "onFirstListItem");
	}

	@Override
	public final void onLastListItem() {
		Log.d("MainActivity", "onLastListItem");
	}

	@Override
	public final void onListChanged() {
		Log.d("MainActivity", "onListChanged");
	}
}
