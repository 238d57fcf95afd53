/*
 * Connects swipe-list gestures to MyWrongListActivity. A tap on a row opens
 * SingleAnalysisActivity, unless a row is swiped open, in which case the tap only clears rowOpen.
 * onOpened stores the opened position and sets rowOpen, and onItemsClosed clears it.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ObdaTix.caijintongapp.myview.swipelistview.BaseSwipeListViewListener;

/**
 * Swipe callbacks for the wrong list. The rowOpen flag marks that a row is swiped open, and most
 * callbacks only log.
 */
final class WrongListSwipeListener extends BaseSwipeListViewListener {
	private final MyWrongListActivity activity;

	WrongListSwipeListener(MyWrongListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClickFrontView(int position) {
		// A tap while a row is open only resets rowOpen, so the next front-view tap opens the
		// analysis.
		if (activity.rowOpen) {
			activity.rowOpen = false;
		} else {
			Intent intent = new Intent(activity, SingleAnalysisActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("position", position);
			// top carries itemCount, the number of rows loaded, alongside the tapped position.
			bundle.putInt("top", activity.itemCount);
			// type1 copies wrongType when it is 1 or 2; any other value leaves type1 out of the
			// bundle.
			switch (activity.wrongType) {
			case 1:
				bundle.putInt("type1", 1);
				break;
			case 2:
				bundle.putInt("type1", 2);
				break;
			default:
				break;
			}
			intent.putExtra("bundle", bundle);
			bundle.putStringArrayList("question", activity.wrongIds);
			activity.startActivity(intent);
		}
	}

	@Override
	public final void onChoiceEnded() {
		Log.d("MainActivity", "onChoiceEnded");
	}

	@Override
	public final void onStartOpen(int position, int toLeft, boolean checked) {
		Log.d("MainActivity", "onStartOpen:" + position + "," + toLeft + ","
				+ checked);
	}

	@Override
	public final void onChoiceChanged(int position, boolean checked) {
		Log.d("MainActivity", "onChoiceChanged:" + position + ", " + checked);
	}

	@Override
	public final void onChoiceStarted() {
		Log.d("MainActivity", "onChoiceStarted");
	}

	@Override
	public final void onClosed(int position, boolean checked) {
		Log.d("MainActivity", "onClosed:" + position + "," + checked);
	}

	@Override
	public final void onItemsClosed() {
		// After all rows close, rowOpen is false, so the next front-view tap navigates.
		if (activity.rowOpen) {
			activity.rowOpen = false;
		}
	}

	@Override
	public final void onOpened(int position, boolean checked) {
		Log.d("MainActivity", "onOpened:" + position + "," + checked);
		// Clearing rowOpen and then setting it again leaves it true whatever its previous value
		// was.
		if (activity.rowOpen) {
			activity.rowOpen = false;
		}
		// Records the open row in openedPosition. rowOpen stays true until the rows close, a tap
		// consumes it or a delete succeeds.
		activity.openedPosition = position;
		activity.rowOpen = true;
	}

	@Override
	public final void onDismiss() {
		Log.d("MainActivity", "onDismiss");
	}

	@Override
	public final void onStartClose(int position, boolean checked) {
		Log.d("MainActivity", "onStartClose:" + position + "," + checked);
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
