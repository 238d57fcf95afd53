/*
 * Pager adapter that makes one CompanyPageFragment per company. It counts pages by list size and
 * titles each tab with the company's short name.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ObdaTix.caijintongapp.enter.Company;

import java.util.List;

public final class CompanyPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
	final SchoolFragment fragment;
	private List<Company> companies;
	public CompanyPagerAdapter(SchoolFragment fragment, FragmentManager fm, List companies) {
		super(fm);
		this.fragment = fragment;
		this.companies = companies;
	}
	@Override
	public final Fragment getItem(int position) {
		// FragmentPagerAdapter calls this only when the manager holds no fragment for that
		// position, so pages are built lazily.
		return CompanyPageFragment.newInstance(companies.get(position));
	}
	@Override
	public final int getCount() {
		return companies.size();
	}
	@Override
	public final CharSequence getPageTitle(int position) {
		return companies.get(position).getShortName();
	}
}
