package com.ObdaTix.caijintongapp.activity;

import android.view.View;

import in.srain.cube.views.ptr.b_2;

/**
 * Refresh handler for NoticeListActivity. It forwards one method to b_2.b and the other to
 * applyBackAnimation.
 */
final class NoticeListRefreshHandler implements in.srain.cube.views.ptr.f {
	private final NoticeListActivity activity;

	NoticeListRefreshHandler(NoticeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean a(View frame) {
		return b_2.b(frame);
	}

	@Override
	public final void a() {
		activity.applyBackAnimation();
	}
}
