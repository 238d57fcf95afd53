/*
 * Parses the news list reply into ListCategory items and hands them to ListActivity's handler as a
 * Message. It then closes the loading dialog that the scroll loader opened.
 */
package com.ObdaTix.caijintongapp.activity;

import android.os.Message;

import com.ObdaTix.caijintongapp.enter.ListCategory;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.alibaba.fastjson.JSON;

import java.util.List;

final class ListCategoryResponseListener implements com.android.volley.Response.Listener {
	final ListActivity activity;

	ListCategoryResponseListener(ListActivity listactivity) {
		activity = listactivity;
	}

	@Override
	public final void onResponse(Object obj) {
		String requestStr = (String) obj;
		List<ListCategory> categories = JSON.parseArray(requestStr, ListCategory.class);
		// obtainMessage returns a Message bound to this handler, and the list travels in obj, so
		// the handler has to cast it back.
		Message msg = activity.handler.obtainMessage();
		msg.obj = categories;
		activity.handler.sendMessage(msg);
		LoadingDialog.dismiss();
	}
}
