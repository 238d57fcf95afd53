package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.q;
import com.android.volley.r;
import com.android.volley.toolbox.x;

import java.util.HashMap;
import java.util.Map;

final class ChildCategoryRequest extends x {

    final PracticeFragment fragment;

    ChildCategoryRequest(final PracticeFragment fragment, final String url, final r listener, final q errlistener) {
        super(1, url, listener, errlistener);
        this.fragment = fragment;
    }

    @Override
    protected final Map<String, String> a() {
        Map<String, String> params = new HashMap<>();

        params.put("Apiname", "QuestionCategoryForChildren");
        params.put("Categoryid", fragment.practiceCategory + "");

        return params;
    }
}
