/*
 * Delete-button handler for a MessageListAdapter row; it passes the row position it was built with
 * to the adapter's delete listener, if one is set.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.view.View;

final class MessageDeleteClickListener implements View.OnClickListener {
	private final int position;
	final MessageListAdapter adapter;

	MessageDeleteClickListener(MessageListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		if (adapter.deleteListener != null)
			adapter.deleteListener.onDelete(position);
	}
}
