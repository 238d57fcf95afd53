/*
 * Turns the reply into Company objects and builds a pager with one page per company, titled by
 * short name. It then links the tab strip to that pager.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.util.TypedValue;

import com.ObdaTix.caijintongapp.enter.Company;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

import java.util.List;

final class BankPagerListener implements Response.Listener {
	final SchoolFragment fragment;
	BankPagerListener(SchoolFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public final void onResponse(Object response) {
		String result = (String) response;
		List<Company> companies = JSON.parseArray(result, Company.class);//解析列表String
		if (companies != null) {
			fragment.tabAdapter = new CompanyPagerAdapter(fragment, fragment.getActivity().getSupportFragmentManager(), companies);
			fragment.pager.setAdapter(fragment.tabAdapter);
			// Converts 4 dp to pixels; at density 2.0 this gives 8 px, and the int cast drops any
			// fraction.
			int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 
				4, fragment.getResources().getDisplayMetrics());
			fragment.pager.setPageMargin(pageMargin);
			// Bound after setAdapter so the strip can read the new adapter's page titles.
			fragment.tabStrip.setViewPager(fragment.pager);
		}
	}
}
