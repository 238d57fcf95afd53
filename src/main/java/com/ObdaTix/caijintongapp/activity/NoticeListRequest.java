/*
 * Builds the POST for one page of notices, 20 per page, reading page, companyId, area and toType
 * from NoticeListActivity each time Volley builds the body.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class NoticeListRequest extends StringRequest {
	private final NoticeListActivity activity;

	NoticeListRequest(NoticeListActivity activity, String url, Response.Listener<String> listener,
			Response.ErrorListener errorListener) {
		super(Method.POST, url, listener, errorListener);
		this.activity = activity;
	}

	@Override
	protected final Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ApiName", "PostQueryNewsByConditionEx");
		// The page sent is whatever page holds at send time; for example, after two load-mores
		// page is 3 and is sent as "3".
		params.put("PageIndex", "" + activity.page);
		params.put("PageSize", "20");
		params.put("CompanyId", activity.companyId);
		params.put("Area", activity.area);
		params.put("StrType", activity.toType);
		return params;
	}
}
