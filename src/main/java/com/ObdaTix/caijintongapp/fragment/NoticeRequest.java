/*
 * POSTs a form to the news API for the first page of at most four items of type 53 for the
 * fragment's company, with an empty area.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求公告
 */
final class NoticeRequest extends StringRequest {
    final InstitutionFragment fragment;

    NoticeRequest(InstitutionFragment institutionFragment, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        fragment = institutionFragment;
    }

    @Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ApiName", "PostQueryNewsByConditionEx");
		params.put("PageIndex", "1");
		params.put("PageSize", "4");
		// This is read when Volley builds the body, so company must already be set by onCreate.
		params.put("CompanyId", fragment.company.getCompanyId());
		params.put("Area", "");
		params.put("StrType", "53");
		
		return params;
	}
}
