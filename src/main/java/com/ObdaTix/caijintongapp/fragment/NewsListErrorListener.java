package com.ObdaTix.caijintongapp.fragment;

import android.util.Log;

import com.android.volley.VolleyError;
import com.android.volley.q;

final class NewsListErrorListener implements q {

    final StrategyFragment fragment;

    NewsListErrorListener(final StrategyFragment f) {
        this.fragment = f;
    }

    @Override
    public final void a(final VolleyError error) {
        Log.i("error", String.valueOf(error.getMessage()));
    }
}
