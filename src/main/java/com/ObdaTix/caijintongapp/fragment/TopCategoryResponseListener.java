/*
 * Parses the top-level category JSON into PracticeFragment.categories and shows that list in
 * categoryList.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.ObdaTix.caijintongapp.adapter.CategorySpinnerAdapter;
import com.ObdaTix.caijintongapp.enter.QuestionCategory;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

final class TopCategoryResponseListener implements Response.Listener {

    final PracticeFragment fragment;

    TopCategoryResponseListener(final PracticeFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onResponse(final Object response) {
        final String typeReturn = (String) response;

        fragment.categories = JSON.parseArray(typeReturn, QuestionCategory.class);

        // Each reply replaces the categories object rather than changing it in place, so a new
        // adapter is built to show the new list.
        fragment.categoryAdapter = new CategorySpinnerAdapter(fragment.getActivity(), fragment.categories);
        fragment.categoryList.setAdapter(fragment.categoryAdapter);

    }

}
