/*
 * Turns the server's question reply into the SingleQuestionFragment's screen: it parses the JSON
 * into a QuestionRandom, fills in the type and title, records which question sits at this
 * position, loads an optional title image and picks an option adapter by question type. A saved
 * answer for the question is passed to the adapter so the earlier choice shows, and for multiple
 * choice it is also sent to submitCallback.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.view.View;

import com.ObdaTix.caijintongapp.adapter.OptionListAdapter;
import com.ObdaTix.caijintongapp.adapter.OptionSelectAdapter;
import com.ObdaTix.caijintongapp.enter.QuestionRandom;
import com.ObdaTix.caijintongapp.util.CommonUtil;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

final class SingleQuestionResponseListener implements Response.Listener<String> {
    final SingleQuestionFragment questionFragment;

    SingleQuestionResponseListener(SingleQuestionFragment singlequestionfragment) {
        questionFragment = singlequestionfragment;
    }

    @Override
    public final void onResponse(String response) {
        questionFragment.questionRandom = JSON.parseObject(response, QuestionRandom.class);
        questionFragment.typeLayout.setVisibility(View.VISIBLE);
        questionFragment.question = questionFragment.questionRandom.getQuestion();
        questionFragment.options = questionFragment.question.getQuestionOption();
        questionFragment.typeView.setText(questionFragment.question.getType());
        questionFragment.titleView.setText(questionFragment.question.getQname());
        // The key is "option" plus the list position, so position 3 gives "option3"; it holds the
        // question number shown on that page.
        questionFragment.storage.putInt("option" + questionFragment.position,
                questionFragment.question.getQuestionNo());
        // answer stored earlier for this question, "" when none
        String savedAnswer = questionFragment.storage.getString(
                String.valueOf(questionFragment.question.getQuestionNo()));
        String imageUrl = questionFragment.question.getImgqname();
        // The image is shown only for a non-null, non-empty address; otherwise titleImage keeps
        // its current visibility.
        if (imageUrl != null && !"".equals(questionFragment.question.getImgqname())) {
            questionFragment.imageLoader.displayImage(questionFragment.question.getImgqname(),
                    questionFragment.titleImage, CommonUtil.getDisplayOptions(),
                    questionFragment.imageListener);
            questionFragment.titleImage.setVisibility(View.VISIBLE);
        }
        // Single-choice (单选题) and true/false (判断题) questions share the single-answer adapter, and
        // multiple choice (多选题) uses the toggle adapter; any other type label gets no adapter here
        // and leaves the list as it was.
        if (!"单选题".equals(questionFragment.question.getType())
                && !"判断题".equals(questionFragment.question.getType())) {
            if ("多选题".equals(questionFragment.question.getType())) {
                // Both branches build the same adapter; only the saved-answer branch also reports
                // that answer to submitCallback.
                if (!"".equals(savedAnswer)) {
                    questionFragment.multiAdapter = new OptionSelectAdapter(
                            questionFragment.getActivity(), questionFragment.options, savedAnswer,
                            questionFragment.choiceChangeListener);
                    if (null != questionFragment.submitCallback)
                        questionFragment.submitCallback.onResult(savedAnswer);
                } else {
                    questionFragment.multiAdapter = new OptionSelectAdapter(
                            questionFragment.getActivity(), questionFragment.options, savedAnswer,
                            questionFragment.choiceChangeListener);
                }
                questionFragment.listOption.setAdapter(questionFragment.multiAdapter);
            }
        } else {
            // Both branches pass the same value, since savedAnswer is "" in the else branch.
            if (!"".equals(savedAnswer)) {
                questionFragment.singleAdapter = new OptionListAdapter(
                        questionFragment.getActivity(), questionFragment.options, savedAnswer,
                        questionFragment.optionClickListener);
            } else {
                questionFragment.singleAdapter = new OptionListAdapter(
                        questionFragment.getActivity(), questionFragment.options, "",
                        questionFragment.optionClickListener);
            }
            questionFragment.listOption.setAdapter(questionFragment.singleAdapter);
        }
    }
}
