/*
 * Parses a JSON array reply into ListCategory objects and hands the list to the home fragment's
 * scroll handler.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.os.Message;

import com.ObdaTix.caijintongapp.enter.ListCategory;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

import java.util.List;

final class CategoryResponseListener implements Response.Listener {
    final HomeFragment fragment;

    CategoryResponseListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        String result = (String) response;
        List<ListCategory> list = JSON
                .parseArray(result, ListCategory.class);
        // The list travels in obj with what left at 0, so the handler must read it from there.
        Message message = fragment.scrollHandler.obtainMessage();
        message.obj = list;
        fragment.scrollHandler.sendMessage(message);
    }
}
