/*
 * Volley POST for one page of ten news items of the given type, with IsRecommend 0. Page and type
 * are fixed when the request is built, not read from the activity later.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

final class NewsListRequest extends
		com.android.volley.toolbox.StringRequest {
	private final int pageIndex;
	private final String strType;
	final ListActivity activity;

	NewsListRequest(ListActivity activity, String url,
			Response.Listener listener, Response.ErrorListener errorListener, int pageIndex,
			String strType) {
		super(Method.POST, url, listener, errorListener);
		this.activity = activity;
		this.pageIndex = pageIndex;
		this.strType = strType;
	}

	@Override
	protected final Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ApiName", "PostQueryNewsByConditionEx");
		// Because pageIndex is copied in, a later change to ListActivity.page, such as
		// ListErrorListener stepping it back, does not alter a request that is already queued.
		params.put("PageIndex", "" + pageIndex);
		params.put("PageSize", "10");
		params.put("StrType", strType);
		params.put("IsRecommend", "0");
		return params;
	}
}
