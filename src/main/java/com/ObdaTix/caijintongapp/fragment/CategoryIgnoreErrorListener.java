package com.ObdaTix.caijintongapp.fragment;

import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.Response;
import com.android.volley.VolleyError;

final class CategoryIgnoreErrorListener implements Response.ErrorListener {
    final HomeFragment fragment;

    CategoryIgnoreErrorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A failed load-more gives its page back, so the next one asks it again.
        if (fragment.page > 1) {
            fragment.page--;
        }
        ToastUtil.showShort("加载失败，请重试");
    }
}
