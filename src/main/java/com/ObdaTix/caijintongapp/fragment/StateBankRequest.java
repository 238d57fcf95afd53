/*
 * Volley POST that asks the company endpoint for the state-owned bank category, delivering the
 * reply to the given listener.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts a request for companies in one category.
 */
final class StateBankRequest extends StringRequest {
	final SchoolFragment fragment;
	StateBankRequest(SchoolFragment fragment, String ipAddress,
			Response.Listener createListener, Response.ErrorListener errorListener) {
		super(Request.Method.POST, ipAddress, createListener, errorListener);
		this.fragment = fragment;
	}
	@Override
	protected final Map<String, String> getParams() {
		Map<String, String> map = new HashMap<String, String>();
		// Volley reads this map for the form body. The values never change, so each send asks for
		// the same list.
		map.put("ApiName",                     "PostQueryCompanyBankByCategory");
		map.put("Category",                    "国有银行");
		return map;
	}
}
