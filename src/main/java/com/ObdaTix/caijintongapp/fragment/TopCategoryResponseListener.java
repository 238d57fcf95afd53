package com.ObdaTix.caijintongapp.fragment;

import com.ObdaTix.caijintongapp.adapter.CategorySpinnerAdapter;
import com.ObdaTix.caijintongapp.enter.QuestionCategory;
import com.alibaba.fastjson.a_2;
import com.android.volley.r;

final class TopCategoryResponseListener implements r {

    final PracticeFragment fragment;

    TopCategoryResponseListener(final PracticeFragment f) {
        this.fragment = f;
    }

    @Override
    public final void a(final Object response) {
        final String typeReturn = (String) response;

        fragment.categories = a_2.parseArray(typeReturn, QuestionCategory.class);

        fragment.categoryAdapter = new CategorySpinnerAdapter(fragment.getActivity(), fragment.categories);
        fragment.categoryList.setAdapter(fragment.categoryAdapter);

    }

}
