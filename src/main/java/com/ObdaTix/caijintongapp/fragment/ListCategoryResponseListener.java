package com.ObdaTix.caijintongapp.fragment;

import android.os.Message;

import com.ObdaTix.caijintongapp.enter.ListCategory;
import com.alibaba.fastjson.a_2;
import com.android.volley.r;

import java.util.ArrayList;
import java.util.List;

final class ListCategoryResponseListener implements r {

    final StrategyFragment fragment;

    ListCategoryResponseListener(final StrategyFragment f) {
        this.fragment = f;
    }

    @Override
    public final void a(final Object response) {
        final String newsReturn = (String) response;
        List<ListCategory> news = new ArrayList<>();
        news = a_2.parseArray(newsReturn, ListCategory.class);
        Message message = fragment.handler.obtainMessage();
        message.obj = news;
        fragment.handler.sendMessage(message);

    }
}
