/*
 * Success callback that parses the reply as a JSON array of Company and binds it to the fragment's
 * scale list through a logo adapter. It then attaches a selection listener over the same list.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.ObdaTix.caijintongapp.adapter.CompanyLogoAdapter;
import com.ObdaTix.caijintongapp.enter.Company;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

import java.util.List;

final class AccountingListListener implements Response.Listener {
	final SchoolFragment fragment;
	AccountingListListener(SchoolFragment fragment) {this.fragment = fragment;};
	@Override
	public final void onResponse(Object response) {
		String result = (String) response;
		List<Company> companies = JSON.parseArray(result, Company.class);//解析列表String
		// A null parse result leaves the previous adapter and listener in place.
		if (companies != null) {
			fragment.scaleAdapter = new CompanyLogoAdapter(fragment.getActivity(), companies);
			fragment.scaleList.setAdapter(fragment.scaleAdapter);
			// Adapter and listener share one list, so a selected position maps to the same
			// company.
			fragment.scaleList.setOnItemSelectedListener(new AccountingSelectListener(this, companies));
		}
	}

}
