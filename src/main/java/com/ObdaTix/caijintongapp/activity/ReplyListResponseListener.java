package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.adapter.ReplyAdapter;
import com.ObdaTix.caijintongapp.enter.Reply;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

final class ReplyListResponseListener implements
		com.android.volley.Response.Listener {
	final ListReplyActivity activity;

	ReplyListResponseListener(ListReplyActivity listreplyactivity) {
		activity = listreplyactivity;
	}

	@Override
	public final void onResponse(Object obj) {
		String requestStr = (String) obj;
		activity.replies = new ArrayList<Reply>();
		activity.replies = JSON.parseArray(requestStr,
				Reply.class);
		activity.adapter = new ReplyAdapter(activity, activity.replies);
		activity.listView.setAdapter(activity.adapter);
		LoadingDialog.dismiss();
	}
}
