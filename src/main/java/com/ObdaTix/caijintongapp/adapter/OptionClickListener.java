/*
 * Tap handler for one option's status icon: forwards the tapped view and the option's index to the
 * adapter's OnItemClickListener.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.view.View;

final class OptionClickListener implements View.OnClickListener {
	final OptionListAdapter adapter;
	private final int index;

	OptionClickListener(OptionListAdapter adapter, int index) {

		this.adapter = adapter;
		this.index = index;

	}

	@Override
	public final void onClick(View v) {

		adapter.listener.onItemClick(v, index);

	}
}
