package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.VolleyError;
import com.android.volley.q;

final class ChildCategoryErrorListener implements q {

    final PracticeFragment fragment;

    ChildCategoryErrorListener(final PracticeFragment f) {
        this.fragment = f;
    }

    @Override
    public final void a(final VolleyError error) {

    }

}
