package com.ObdaTix.caijintongapp.myview.swipelistview;

/**
 * The callbacks of a {@link SwipeListView}, all empty; a listener overrides those it needs.
 */
public class BaseSwipeListViewListener {

	/** A row has been swiped open; toRight tells the direction */
	public void onOpened(int position, boolean toRight) {
	}

	/** A row has been closed; fromRight tells the direction */
	public void onClosed(int position, boolean fromRight) {
	}

	/** A swipe that opens a row begins */
	public void onStartOpen(int position, int action, boolean right) {
	}

	/** A swipe that closes a row begins */
	public void onStartClose(int position, boolean right) {
	}

	/** The front view of a row has been tapped */
	public void onClickFrontView(int position) {
	}

	/** The open rows have been closed by {@link SwipeListView#closeOpenedItems()} */
	public void onItemsClosed() {
	}

	public void onChoiceChanged(int position, boolean checked) {
	}

	public void onChoiceStarted() {
	}

	public void onChoiceEnded() {
	}

	public void onDismiss() {
	}

	public void onFirstListItem() {
	}

	public void onLastListItem() {
	}

	public void onListChanged() {
	}

	public void onListScrolled() {
	}
}
