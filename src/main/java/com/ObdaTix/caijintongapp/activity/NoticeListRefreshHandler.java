package com.ObdaTix.caijintongapp.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Refresh handler for NoticeListActivity. It forwards one method to
 * PtrDefaultHandler.checkContentCanBePulledDown and the other to reload.
 */
final class NoticeListRefreshHandler implements in.srain.cube.views.ptr.PtrHandler {
	private final NoticeListActivity activity;

	NoticeListRefreshHandler(NoticeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
	}

	@Override
	public final void onRefreshBegin(PtrFrameLayout frame) {
		activity.reload();
	}
}
