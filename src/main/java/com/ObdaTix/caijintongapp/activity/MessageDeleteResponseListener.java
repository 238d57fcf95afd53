/*
 * Applies a confirmed single delete. On status 1 it removes the row at the captured position,
 * refreshes the adapter and closes any swiped-open row; the loading dialog closes in all cases.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.enter.UserMessage;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.alibaba.fastjson.JSON;

final class MessageDeleteResponseListener implements
		com.android.volley.Response.Listener {

	final MessageActivity activity;

	/**
	 * Index into activity.messages, fixed when the delete was started.
	 */
	private final int position;

	MessageDeleteResponseListener(MessageActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onResponse(Object obj) {
		String requestStr = (String) obj;
		UserMessage usermsg = JSON.parseObject(requestStr,
				UserMessage.class);
		if (usermsg.getStatus() == 1) {
			activity.messages.remove(position);
			activity.messageAdapter.notifyDataSetChanged();
			activity.messageListView.closeOpenedItems();
			// rowOpen is reset together with closeOpenedItems so that MessageSwipeListener's flag
			// matches the list.
			activity.rowOpen = false;
		}
		LoadingDialog.dismiss();
	}
}
