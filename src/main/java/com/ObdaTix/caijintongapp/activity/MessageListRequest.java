/*
 * Volley POST for one page of the user's messages: ten per page, a fixed list of message types,
 * and the page number taken from activity.pageIndex.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Request.Method;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

final class MessageListRequest extends
		com.android.volley.toolbox.StringRequest {

	final MessageActivity activity;

	MessageListRequest(MessageActivity activity, String url,
                       Response.Listener listener, Response.ErrorListener errorListener) {
		super(Method.POST, url, listener, errorListener);
		this.activity = activity;
	}

	@Override
	protected final Map<String, String> getParams() {
		Map<String, String> map = new HashMap<>();
		map.put("Apiname", "PostMessageQueryByConditionEx");
		map.put("User_id", activity.userId);
		map.put("MessageType", "186,187,188");
		map.put("PageSize", "10");
		// Read when Volley builds the body, so it includes MessageScrollLoader's increment; with
		// PageSize 10, page 2 asks for the ten messages after page 1.
		map.put("PageIndex", String.valueOf(activity.pageIndex));
		return map;
	}
}
