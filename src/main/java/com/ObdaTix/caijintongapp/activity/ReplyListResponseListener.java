/*
 * Replaces the reply screen's list with the parsed reply array, installs a fresh ReplyAdapter on
 * its list view, and then closes the loading dialog.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.adapter.ReplyAdapter;
import com.ObdaTix.caijintongapp.enter.Reply;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

final class ReplyListResponseListener implements
		com.android.volley.Response.Listener {
	final ListReplyActivity activity;

	ReplyListResponseListener(ListReplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(Object response) {
		String json = (String) response;
		activity.replies = new ArrayList<Reply>();
		activity.replies = JSON.parseArray(json,
				Reply.class);
		// A new adapter is built on each reply instead of updating the old one, so each response
		// fully replaces what was shown.
		activity.adapter = new ReplyAdapter(activity, activity.replies);
		activity.listView.setAdapter(activity.adapter);
		LoadingDialog.dismiss();
	}
}
