package com.ObdaTix.caijintongapp.activity;

import android.view.View;

import in.srain.cube.views.ptr.b_2;

/**
 * Pull-to-refresh hooks for the photo list. Both methods forward to the activity or the library
 * helper.
 */
final class PhotoRefreshHandler implements in.srain.cube.views.ptr.f {
    final PhotoActivity activity;

    PhotoRefreshHandler(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.applyBackAnimation();
    }

    @Override
    public final boolean a(View view) {
        return b_2.b(view);
    }
}
