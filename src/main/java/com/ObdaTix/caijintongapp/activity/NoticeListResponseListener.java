/*
 * Parses the notice reply as a JSON array of ListCategory and hands it to the activity's handler,
 * which merges it into the list. When the first page is empty, it hides the refresh layout and
 * shows the empty view, choosing the text by toType.
 */
package com.ObdaTix.caijintongapp.activity;

import android.os.Message;
import android.view.View;

import com.ObdaTix.caijintongapp.enter.ListCategory;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

import java.util.List;

final class NoticeListResponseListener implements Response.Listener<String> {
	private final NoticeListActivity activity;

	NoticeListResponseListener(NoticeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(String response) {
		List<ListCategory> list = JSON.parseArray(response, ListCategory.class);
		// Only an empty first page counts as no data; an empty later page just appends nothing.
		if (list.size() == 0 && activity.page == 1) {
			if (activity.toType.equals("54")) {
				activity.emptyView.setText("亲，暂时没有相关的校招公告哦~");
			} else {
				activity.emptyView.setText("亲，暂时没有相关的校招经验哦~");
			}
			activity.refreshLayout.setVisibility(View.GONE);
			activity.emptyView.setVisibility(View.VISIBLE);
		}
		// The list goes through the handler even when empty, so page 1 still clears the old rows.
		Message msg = activity.handler.obtainMessage();
		msg.obj = list;
		activity.handler.sendMessage(msg);
	}
}
