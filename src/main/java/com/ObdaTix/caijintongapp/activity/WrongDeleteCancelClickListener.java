/*
 * Negative button of the delete-all dialog; its body is empty, so cancelling sends no request and
 * changes no state.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.DialogInterface;

final class WrongDeleteCancelClickListener implements DialogInterface.OnClickListener {
	private final MyWrongListActivity activity;

	WrongDeleteCancelClickListener(MyWrongListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

	}
}
