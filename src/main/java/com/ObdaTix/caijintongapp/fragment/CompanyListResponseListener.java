package com.ObdaTix.caijintongapp.fragment;

import com.ObdaTix.caijintongapp.adapter.CompanyLogoAdapter;
import com.ObdaTix.caijintongapp.enter.Company;
import com.alibaba.fastjson.a_2;

import java.util.List;

/**
 * Fills the company logo row. The response object must be a String.
 */
final class CompanyListResponseListener implements com.android.volley.r {
	final SchoolFragment fragment;

	CompanyListResponseListener(SchoolFragment schoolfragment) {
		fragment = schoolfragment;
	}

	@Override
	public final void a(Object obj) {
		String str=(String)obj;
		List companyData = a_2.parseArray(str, Company.class);
		// A null parse result keeps the earlier adapter and selection listener in place.
		if (null != companyData) {
			fragment.companyAdapter = new CompanyLogoAdapter(fragment.d(), companyData);
			fragment.companyList.setAdapter(fragment.companyAdapter);
			fragment.companyList.setOnItemSelectedListener(new CompanyItemSelectedListener(this,
					companyData));
		}
		
	}
}
