/*
 * Parses the bank-category reply into Company objects with fastjson and installs them in the
 * fragment's company list, with a selection listener that reads the same list.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.ObdaTix.caijintongapp.adapter.CompanyLogoAdapter;
import com.ObdaTix.caijintongapp.enter.Company;
import com.alibaba.fastjson.JSON;

import java.util.List;

final class CompanyListResponseListener implements com.android.volley.Response.Listener {
	final SchoolFragment fragment;

	CompanyListResponseListener(SchoolFragment schoolfragment) {
		fragment = schoolfragment;
	}

	@Override
	public final void onResponse(Object obj) {
		String str=(String)obj;
		List companyData = JSON.parseArray(str, Company.class);
		// When parsing yields null, neither the adapter nor the selection listener is replaced.
		if (null != companyData) {
			fragment.companyAdapter = new CompanyLogoAdapter(fragment.getActivity(), companyData);
			fragment.companyList.setAdapter(fragment.companyAdapter);
			fragment.companyList.setOnItemSelectedListener(new CompanyItemSelectedListener(this,
					companyData));
		}
		
	}
}
