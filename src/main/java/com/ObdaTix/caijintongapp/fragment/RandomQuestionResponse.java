/*
 * Handles a reply carrying one random question. On success it resets prefs except the user, opens
 * the single-question screen with the question, page size and UI type, and plays the enter
 * animation. When parsing yields null it resets selectedIndex and shows a toast.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.ObdaTix.caijintongapp.activity.SingleQuestionActivity;
import com.ObdaTix.caijintongapp.enter.QuestionRandom;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

final class RandomQuestionResponse implements Response.Listener {
    final PracticeFragment fragment;

    RandomQuestionResponse(PracticeFragment practiceFragment) {
        fragment = practiceFragment;
    }

    @Override
	public void onResponse(Object response) {
		String jsonString = (String) response;
		// The dialog is dismissed before parsing, so both outcomes close it.
		LoadingDialog.dismiss();
		QuestionRandom question = JSON.parseObject(jsonString, QuestionRandom.class);
		if(question != null) {
			// Stored answers are cleared before the question screen opens.
			fragment.resetPrefsKeepingUser();
			
			Intent intent = new Intent(fragment.getActivity(), SingleQuestionActivity.class);
	    	Bundle bundle = new Bundle();
	    	bundle.putSerializable("question", question);
	    	bundle.putInt("top", fragment.pageSize);
	    	bundle.putInt("type", fragment.uiType);
	    	bundle.putInt("type1", 1);
	    	intent.putExtra("bundle", bundle);
	    	fragment.getActivity().startActivity(intent);
	    	fragment.playEnterTransition();
		}else {
			// Setting this to -1 lets the same category row start a new request on the next tap.
			fragment.selectedIndex = -1;
			ToastUtil.showShort("题库正在赶制中，敬请期待！");
		}
	}
}
