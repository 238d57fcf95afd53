/*
 * Connects the pull-to-refresh frame to the practice fragment. A started refresh calls
 * scheduleRefresh, and a pull is allowed only when the library's default check finds the content
 * can be pulled down.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

final class PtrRefreshListener implements in.srain.cube.views.ptr.PtrHandler {
    final PracticeFragment fragment;

    PtrRefreshListener(PracticeFragment practiceFragment) {
        fragment = practiceFragment;
    }

    @Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		fragment.scheduleRefresh();
	}
	
	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
	}
}
