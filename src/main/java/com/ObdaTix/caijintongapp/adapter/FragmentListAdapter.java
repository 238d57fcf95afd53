/*
 * Serves a prebuilt list of SubjectiveFragment pages to a FragmentPagerAdapter; each position
 * returns the fragment at that index, so list order is page order.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.support.v4.app.Fragment;

import com.ObdaTix.caijintongapp.fragment.SubjectiveFragment;

import java.util.List;

/**
 * viewPager Fragment数据适配器
 */
public final class FragmentListAdapter extends android.support.v4.app.FragmentPagerAdapter {

	private List<SubjectiveFragment> pages;

	public FragmentListAdapter(android.support.v4.app.FragmentManager fm,
			List<SubjectiveFragment> pages) {

		super(fm);

		this.pages = pages;
	}

	@Override
	public final Fragment getItem(int position) {
		return pages.get(position);
	}

	@Override
	public final int getCount() {
		return pages.size();
	}
}
