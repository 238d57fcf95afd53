/*
 * Handles a reply carrying a list of questions. A non-empty list resets prefs except the user and
 * opens the reading screen with the whole list and the UI type. A null or empty list resets
 * selectedIndex so the row can be tapped again, and shows a toast.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.ObdaTix.caijintongapp.activity.ReadUnderstandActivity;
import com.ObdaTix.caijintongapp.enter.QuestionRandom;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

import java.io.Serializable;
import java.util.List;

final class ReadUnderstandResponse implements Response.Listener {
    final PracticeFragment fragment;

    ReadUnderstandResponse(PracticeFragment practiceFragment) {
        fragment = practiceFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
	public void onResponse(Object response) {
		String jsonString = (String) response;
		LoadingDialog.dismiss();
		List<QuestionRandom> questions = JSON.parseArray(jsonString, QuestionRandom.class);
		if(questions != null && questions.size() != 0) {
			fragment.resetPrefsKeepingUser();
			
			Intent intent = new Intent(fragment.getActivity(), ReadUnderstandActivity.class);
	    	Bundle bundle = new Bundle();
	    	// The cast works only if the parsed list's runtime class is Serializable; the
	    	// receiving screen gets the entire list under one key.
	    	bundle.putSerializable("question", (Serializable)questions);
	    	bundle.putInt("type", fragment.uiType);
	    	intent.putExtra("bundle", bundle);
	    	fragment.getActivity().startActivity(intent);
	    	fragment.playEnterTransition();
		}else {
			fragment.selectedIndex = -1;
			ToastUtil.showShort("题库正在赶制中，敬请期待！");
		}
	}
}
