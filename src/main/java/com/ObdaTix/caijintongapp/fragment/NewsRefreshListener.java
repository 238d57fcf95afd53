package com.ObdaTix.caijintongapp.fragment;

import android.util.Log;
import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrHandler;

final class NewsRefreshListener implements PtrHandler {
    final HomeFragment fragment;

    NewsRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        Log.i("MainActivity", fragment.page + "");
        fragment.scheduleRefresh();
    }

    @Override
    public boolean checkCanDoRefresh(View content) {
        return PtrDefaultHandler.checkContentCanBePulledDown(content);
    }
}
