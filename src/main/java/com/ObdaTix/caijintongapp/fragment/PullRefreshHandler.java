/*
 * Connects the pull-to-refresh frame to SchoolFragment: it decides whether a pull may start, and
 * it ends a started refresh through RefreshRunnable.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

final class PullRefreshHandler implements in.srain.cube.views.ptr.PtrHandler {
    final SchoolFragment fragment;

    PullRefreshHandler(SchoolFragment schoolfragment) {
        fragment = schoolfragment;
    }

    @Override
    public final void onRefreshBegin(PtrFrameLayout frame) {
        // The refresh is completed 100 ms after it begins.
        fragment.refreshLayout.postDelayed(new RefreshRunnable(this), 100L);
    }

    @Override
    public final boolean checkCanDoRefresh(PtrFrameLayout frame, View view, View header) {
        // Tests the fragment's scroll view rather than the content view the frame passes in, so a
        // pull starts only when that scroll view is at its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.scrollView, header);
    }
}
