/*
 * Builds a Volley POST to the URL the SchoolFragment passes in, sending form parameters from
 * getParams; replies and failures go to the listeners it receives.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

final class BankCategoryRequest extends com.android.volley.toolbox.StringRequest {
	final SchoolFragment fragment;

	BankCategoryRequest(SchoolFragment schoolfragment, String s, com.android.volley.Response.Listener listener,
			com.android.volley.Response.ErrorListener errorListener) {
		super(Request.Method.POST, s, listener, errorListener);
		fragment = schoolfragment;
	}

	@Override
	protected final Map<String, String> getParams() {
		Map<String, String> hashmap = new HashMap<>();
		// ApiName selects the server operation, and Category is fixed, so every instance asks for
		// the same bank category.
		hashmap.put("ApiName", "PostQueryCompanyBankByCategory");
		hashmap.put("Category", "股份制银行");
		return hashmap;
	}
}
