package com.ObdaTix.caijintongapp.fragment;

import java.util.HashMap;
import java.util.Map;

final class BankCategoryRequest extends com.android.volley.toolbox.x {
	final SchoolFragment fragment;

	BankCategoryRequest(SchoolFragment schoolfragment, String s, com.android.volley.r listener,
			com.android.volley.q errorListener) {
		super(1, s, listener, errorListener);
		fragment = schoolfragment;
	}

	@Override
	protected final Map<String, String> a() {
		Map<String, String> hashmap = new HashMap<>();
		hashmap.put("ApiName", "PostQueryCompanyBankByCategory");
		hashmap.put("Category", "股份制银行");
		return hashmap;
	}
}
