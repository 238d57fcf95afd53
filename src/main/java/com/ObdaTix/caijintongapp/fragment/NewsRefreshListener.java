/*
 * Connects the pull-to-refresh frame to the home fragment: a pull logs the current page and starts
 * a refresh through scheduleRefresh.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.util.Log;
import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

final class NewsRefreshListener implements PtrHandler {
    final HomeFragment fragment;

    NewsRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        Log.i("MainActivity", fragment.page + "");
        fragment.scheduleRefresh();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull is allowed only when the default check finds the content scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
