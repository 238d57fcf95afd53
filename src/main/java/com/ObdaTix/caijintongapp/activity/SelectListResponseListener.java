/*
 * Parses the area-list response as a JSON array of ListCategory and sends it to the activity's
 * handler as a Message, so the list is applied in the handler rather than in this callback.
 */
package com.ObdaTix.caijintongapp.activity;

import android.os.Message;

import com.ObdaTix.caijintongapp.enter.ListCategory;
import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * 
 *SelectListActivity.java 获取数据监听
 */
final class SelectListResponseListener implements com.android.volley.Response.Listener {
    final SelectListActivity activity;

    SelectListResponseListener(SelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        List<ListCategory> categoryList = JSON.parseArray((String)response, ListCategory.class);
        // A null parse result sends no message, which leaves the shown list as it was.
        if (categoryList != null) {
            final Message msg = new Message();
            msg.obj = categoryList;
            this.activity.handler.sendMessage(msg);
        }
    }
}
