/*
 * Connects SelectListActivity's pull-to-refresh frame to the activity. PtrDefaultHandler allows a
 * pull only when the content view is scrolled to its top, and a refresh that starts calls the
 * activity's reload.
 */
package com.ObdaTix.caijintongapp.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 
 *SelectListActivity.java listView刷新判定
 */
final class SelectListPtrHandler implements in.srain.cube.views.ptr.PtrHandler {
    final SelectListActivity activity;

    SelectListPtrHandler(SelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefreshBegin(PtrFrameLayout frame) {
        this.activity.reload();
    }

    @Override
    public final boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
