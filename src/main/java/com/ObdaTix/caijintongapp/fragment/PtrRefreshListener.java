package com.ObdaTix.caijintongapp.fragment;

import android.view.View;

import in.srain.cube.views.ptr.b_2;

/**
 * Pull-to-refresh callbacks. A refresh pull is handed to the fragment's scheduleRefresh.
 */
final class PtrRefreshListener implements in.srain.cube.views.ptr.f {
    final PracticeFragment fragment;

    PtrRefreshListener(PracticeFragment practiceFragment) {
        fragment = practiceFragment;
    }

    @Override
	public void a() {
		fragment.scheduleRefresh();
	}
	
	@Override
	public boolean a(View content) {
		return b_2.b(content);
	}
}
