package com.ObdaTix.caijintongapp.activity;

import android.os.Message;

import com.ObdaTix.caijintongapp.enter.ListCategory;
import com.alibaba.fastjson.a_2;

import java.util.List;

/**
 * 
 *SelectListActivity.java 获取数据监听
 */
final class SelectListResponseListener implements com.android.volley.r {
    final SelectListActivity activity;

    SelectListResponseListener(SelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object response) {
        List<ListCategory> categoryList = a_2.parseArray((String)response, ListCategory.class);
        if (categoryList != null) {
            final Message msg = new Message();
            msg.obj = categoryList;
            this.activity.handler.sendMessage(msg);
        }
    }
}
