/*
 * Reports a tap on an option's status image along with the flag's value before the tap, then flips
 * that flag. The adapter's listener must be non-null.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.view.View;

final class OptionSelectClickListener implements View.OnClickListener {
	private final int position;
	final OptionSelectAdapter adapter;

	OptionSelectClickListener(OptionSelectAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		this.adapter.listener.onItemChecked(v, this.position,
				this.adapter.selectedFlags[this.position]);
		adapter.selectedFlags[this.position] = !this.adapter.selectedFlags[this.position];
	}
}
