package com.ObdaTix.caijintongapp.myview;

/** A {@link Runnable} which requests the {@link HorizontalListView} to re layout its content */
final class HorizontalListLayoutRequester implements Runnable {
	/** The {@link HorizontalListView} this runnable requests the re layout of */
	private final HorizontalListView list;

	/**
	 * Constructs a new {@link HorizontalListLayoutRequester}.
	 * 
	 * @param list
	 *            The {@link HorizontalListView} which shall be re layout
	 */
	HorizontalListLayoutRequester(HorizontalListView list){
		this.list = list;
	}

	/** Simply requests the {@link #list} to re layout */
	@Override
	public void run() {
		// As a Runnable, this lets the relayout be queued to run later rather than requested
		// immediately.
		list.requestLayout();
	}
}
