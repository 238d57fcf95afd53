/*
 * Parses a news JSON array into ListCategory objects and posts the list as a Message to
 * StrategyFragment's handler, which applies it to the list.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.os.Message;

import com.ObdaTix.caijintongapp.enter.ListCategory;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

import java.util.List;

final class ListCategoryResponseListener implements Response.Listener {

    final StrategyFragment fragment;

    ListCategoryResponseListener(final StrategyFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onResponse(final Object response) {
        final String newsReturn = (String) response;
        List<ListCategory> news = JSON.parseArray(newsReturn, ListCategory.class);
        // obtainMessage takes a pooled message already bound to this handler, so sendMessage needs
        // no target argument.
        Message message = fragment.handler.obtainMessage();
        message.obj = news;
        fragment.handler.sendMessage(message);

    }
}
