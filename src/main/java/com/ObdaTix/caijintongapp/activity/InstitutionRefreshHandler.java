package com.ObdaTix.caijintongapp.activity;

import android.view.View;

import in.srain.cube.views.ptr.b_2;

/**
 * Same pull-to-refresh hooks as the photo screen, forwarding to the activity or library helper.
 */
final class InstitutionRefreshHandler implements in.srain.cube.views.ptr.f {
    final SelectInstitutionActivity activity;

    InstitutionRefreshHandler(SelectInstitutionActivity activity) {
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
