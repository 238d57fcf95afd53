/*
 * Fills a question fragment from a server response. The response string is parsed as JSON into a
 * QuestionRandom, its question fills the type, title and description views, and its images are
 * shown when present. An option adapter is then built that shows any answer saved earlier for this
 * question number.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.view.View;

import com.ObdaTix.caijintongapp.adapter.OptionListAdapter;
import com.ObdaTix.caijintongapp.enter.QuestionRandom;
import com.ObdaTix.caijintongapp.util.CommonUtil;
import com.ObdaTix.caijintongapp.util.StringUtil;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

final class WrongQuestionResponseListener implements Response.Listener {
    final QuestionFragment fragment;

    WrongQuestionResponseListener(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        String questionBean = (String) response;
        fragment.questionRandom = JSON.parseObject(questionBean,
                QuestionRandom.class);
        fragment.question = fragment.questionRandom.getQuestion();
        fragment.options = fragment.question.getQuestionOption();
        fragment.typeView.setText(fragment.question.getType());
        fragment.titleView.setText(fragment.question.getQname());
        String Str = StringUtil.replaceSpecialTokens(fragment.questionRandom.getQuestion().getQdesc());
        fragment.descView.setText(Str);
        // The shown question number is kept under "option" followed by orderBy, so each order slot
        // remembers its question.
        fragment.preferences.putInt("option" + fragment.orderBy, fragment.question.getQuestionNo());

        // The key is the question number as a decimal string, the same key
        // WrongQuestionOptionListener writes the chosen answer under.
        String answer = fragment.preferences.getString("" + fragment.question.getQuestionNo());

        // Each image is loaded and made visible only when its address is neither null nor empty.
        // Otherwise the view keeps its current visibility.
        if (fragment.question.getImgqname() != null && !"".equals(fragment.question.getImgqname())) {
            fragment.imageLoader.displayImage(fragment.question.getImgqname(), fragment.titleImage, CommonUtil.getDisplayOptions(), null);
            fragment.titleImage.setVisibility(View.VISIBLE);
        }
        if (fragment.question.getImgdesc() != null && !"".equals(fragment.question.getImgdesc())) {
            fragment.imageLoader.displayImage(fragment.question.getImgdesc(), fragment.descImage, CommonUtil.getDisplayOptions(), null);
            fragment.descImage.setVisibility(View.VISIBLE);
        }

        // A saved answer is passed to the adapter to be shown, and the callback is told of it.
        // With no saved answer the adapter gets an empty string instead.
        if (!"".equals(answer)) {
            fragment.adapter = new OptionListAdapter(fragment.getActivity(), fragment.options, answer, fragment.optionListener);
            if (fragment.callback != null) {
                fragment.callback.onResult(answer);
            }
        } else {
            fragment.adapter = new OptionListAdapter(fragment.getActivity(), fragment.options, "", fragment.optionListener);
        }
        fragment.listView.setAdapter(fragment.adapter);
    }
}
