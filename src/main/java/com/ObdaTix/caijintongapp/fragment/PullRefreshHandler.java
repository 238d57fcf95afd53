package com.ObdaTix.caijintongapp.fragment;

import android.view.View;

import in.srain.cube.views.ptr.b_2;

/**
 * Pull-to-refresh callbacks for SchoolFragment's refresh layout.
 */
final class PullRefreshHandler implements in.srain.cube.views.ptr.f {
    final SchoolFragment fragment;

    PullRefreshHandler(SchoolFragment schoolfragment) {
        fragment = schoolfragment;
    }

    @Override
    public final void a() {
        // The reload runs 100 ms after the refresh begins.
        fragment.refreshLayout.postDelayed(new RefreshRunnable(this), 100L);
    }

    @Override
    public final boolean a(View view) {
        return b_2.b(fragment.scrollView);
    }
}
