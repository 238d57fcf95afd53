package com.ObdaTix.caijintongapp.fragment;

import android.util.Log;
import android.view.View;

import in.srain.cube.views.ptr.b_2;

final class NewsRefreshHandler implements in.srain.cube.views.ptr.f {

    final StrategyFragment fragment;

    NewsRefreshHandler(final StrategyFragment f) {
        this.fragment = f;
    }

    @Override
    public final void a() {
        Log.i("MainActivity", fragment.page + "");
        fragment.scheduleRefresh();
    }

    @Override
    public final boolean a(final View view) {
        return b_2.b(view);
    }
}
