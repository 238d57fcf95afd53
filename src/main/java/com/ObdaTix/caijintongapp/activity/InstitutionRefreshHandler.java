/*
 * Pull-to-refresh callbacks for the institution list. A pull is allowed only when the content is
 * scrolled to its top, as PtrDefaultHandler checks, and a started refresh calls the activity's
 * reload.
 */
package com.ObdaTix.caijintongapp.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

final class InstitutionRefreshHandler implements in.srain.cube.views.ptr.PtrHandler {
    final SelectInstitutionActivity activity;

    InstitutionRefreshHandler(SelectInstitutionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefreshBegin(PtrFrameLayout frame) {
        activity.reload();
    }

    @Override
    public final boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
