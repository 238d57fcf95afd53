package com.ObdaTix.caijintongapp.myview;

import android.database.DataSetObserver;

/** A {@link DataSetObserver} which refreshes the {@link HorizontalListView} when the adapter data changes */
final class HorizontalListDataObserver extends DataSetObserver {
	/** This HorizontalListView handling the observer */
	private final HorizontalListView list;

	HorizontalListDataObserver(HorizontalListView list) {
		this.list = list;
	}

	@Override
	public void onChanged() {
		// adjust properties with data from adapter
		synchronized (this.list) {
			// The change is flagged while holding the list's lock, the same lock the gesture
			// listener holds when it moves nextX.
			HorizontalListView.markDataChanged(this.list);
		}
		this.list.invalidate();
		this.list.requestLayout();
	}

	@Override
	public void onInvalidated() {
		// reset all values
		this.list.reset();
		// Unlike onChanged, the list state has just been reset, so redraw and layout start from
		// scratch.
		this.list.invalidate();
		this.list.requestLayout();
	}
}
