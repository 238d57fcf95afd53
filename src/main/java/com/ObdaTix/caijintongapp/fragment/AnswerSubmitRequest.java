/*
 * Sends a chosen answer to the server as a Volley POST form: the constructor fixes the method,
 * address and callbacks, and getParams copies the question and user fields that the choice
 * listeners left on the SingleQuestionFragment.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class AnswerSubmitRequest extends StringRequest {
    final SingleQuestionFragment questionFragment;

    AnswerSubmitRequest(SingleQuestionFragment singlequestionfragment, String url,
                        Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        questionFragment = singlequestionfragment;
    }

    /**
     * The choice listeners must set these fields first; isRight is 1 or 0.
     */
    @Override
    protected final Map<String, String> getParams() {
        // Volley calls this when it builds the body at send time, so these are the values the
        // fragment holds then, not when the request was constructed; each number goes in as its
        // decimal string, so an isRight of 1 becomes "1".
        HashMap<String, String> hashmap = new HashMap<String, String>();
        hashmap.put("Apiname", "PostQuestionAnswerOperate");
        hashmap.put("Categoryid", String.valueOf(questionFragment.categoryId));
        hashmap.put("QuestionNo", String.valueOf(questionFragment.questionNo));
        hashmap.put("UserId", questionFragment.userId);
        hashmap.put("Answer", questionFragment.answer);
        hashmap.put("Isright", String.valueOf(questionFragment.isRight));
        hashmap.put("RNo", String.valueOf(questionFragment.rNo));
        hashmap.put("Name", questionFragment.name);
        return hashmap;
    }
}
