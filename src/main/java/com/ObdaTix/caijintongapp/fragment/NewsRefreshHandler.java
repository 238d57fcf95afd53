/*
 * Connects StrategyFragment's pull-to-refresh frame to the fragment. A pull is allowed only while
 * the content cannot scroll further up, and starting a refresh logs the current page before
 * calling scheduleRefresh.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.util.Log;
import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

final class NewsRefreshHandler implements in.srain.cube.views.ptr.PtrHandler {

    final StrategyFragment fragment;

    NewsRefreshHandler(final StrategyFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onRefreshBegin(PtrFrameLayout frame) {
        Log.i("MainActivity", fragment.page + "");
        fragment.scheduleRefresh();
    }

    @Override
    public final boolean checkCanDoRefresh(PtrFrameLayout frame, final View view, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, view, header);
    }
}
