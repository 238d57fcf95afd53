package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class CategoryIgnoreErrorListener implements Response.ErrorListener {
    final HomeFragment fragment;

    CategoryIgnoreErrorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
