package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.q;
import com.android.volley.r;
import com.android.volley.toolbox.x;

import java.util.HashMap;
import java.util.Map;

final class RandomQuestionRequest extends x {

    final PracticeFragment fragment;

    RandomQuestionRequest(final PracticeFragment fragment, final String url, final r listener, final q errlistener) {
        super(1, url, listener, errlistener);
        this.fragment = fragment;
    }

    @Override
    protected final Map<String, String> a() {
        Map<String, String> params = new HashMap<>();

        params.put("Apiname", "PostUserQuestionReadingCollectRandomInsertQuery");
        params.put("Categoryid", fragment.categoryId + "");
        params.put("Username", fragment.userName);
        params.put("UserId", fragment.userId);
        params.put("Typeui", fragment.uiType + "");

        return params;
    }
}
