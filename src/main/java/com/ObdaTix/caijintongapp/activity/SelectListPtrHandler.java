package com.ObdaTix.caijintongapp.activity;

import android.view.View;

import in.srain.cube.views.ptr.b_2;

/**
 * 
 *SelectListActivity.java listView刷新判定
 */
final class SelectListPtrHandler implements in.srain.cube.views.ptr.f {
    final SelectListActivity activity;

    SelectListPtrHandler(SelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        this.activity.applyBackAnimation();
    }

    @Override
    public final boolean a(View view) {
        return b_2.b(view);
    }
}
