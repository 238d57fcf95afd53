/*
 * Parses the wrong-list reply into QuestionWrong, keeps it on the activity and passes its
 * returnObject list to the handler, which appends the rows and updates itemCount.
 */
package com.ObdaTix.caijintongapp.activity;

import android.os.Message;

import com.ObdaTix.caijintongapp.enter.QuestionWrong;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

final class WrongListQueryResponseListener implements Response.Listener<String> {
	private final MyWrongListActivity activity;

	WrongListQueryResponseListener(MyWrongListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(String response) {
		// Because it is stored on the activity, this field holds only the latest page's reply.
		activity.questionWrong = JSON.parseObject(response,
				QuestionWrong.class);
		Message msg = activity.handler.obtainMessage();
		msg.obj = activity.questionWrong.getReturnObject();
		activity.handler.sendMessage(msg);
	}

}
