/*
 * Takes a List<ListCategory> from msg.obj, replaces the activity's categories in place with clear
 * and addAll, and tells the adapter to redraw on the handler's thread.
 */
package com.ObdaTix.caijintongapp.activity;

import android.os.Handler;
import android.os.Message;

import com.ObdaTix.caijintongapp.enter.ListCategory;

import java.util.List;

final class ListHandler extends Handler {
    final SelectListActivity activity;

    ListHandler(SelectListActivity selectListActivity) {
        this.activity = selectListActivity;
    }

    @Override
    public final void handleMessage(Message msg) {
        List<ListCategory> cs = (List<ListCategory>) msg.obj;
        activity.categories.clear();
        activity.categories.addAll(cs);
        activity.adapter.notifyDataSetChanged();
    }
}
