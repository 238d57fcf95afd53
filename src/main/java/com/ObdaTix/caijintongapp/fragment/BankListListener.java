/*
 * Parses the reply into Company objects. When parsing yields a list, it shows them in the
 * fragment's area list through a logo adapter with a matching selection listener.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.ObdaTix.caijintongapp.adapter.CompanyLogoAdapter;
import com.ObdaTix.caijintongapp.enter.Company;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

import java.util.List;

final class BankListListener implements Response.Listener {
	final SchoolFragment fragment;
	BankListListener(SchoolFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public final void onResponse(Object response) {
		String result = (String) response;
		List<Company> companies = JSON.parseArray(result, Company.class);//解析列表String
		// A null parse result keeps the previous adapter.
		if (companies != null) {
			fragment.areaAdapter = new CompanyLogoAdapter(fragment.getActivity(), companies);
			fragment.areaList.setAdapter(fragment.areaAdapter);
			// The same list backs the adapter and the listener, so positions line up.
			fragment.areaList.setOnItemSelectedListener(new BankSelectListener(this, companies));
		}
	}
}
