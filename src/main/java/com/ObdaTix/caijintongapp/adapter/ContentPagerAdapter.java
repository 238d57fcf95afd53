/*
 * Serves a fixed list of prebuilt SingleAnalysisFragment instances to a FragmentPagerAdapter:
 * position n returns the list's nth fragment and the count is the list size, so list order is page
 * order.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.ObdaTix.caijintongapp.fragment.SingleAnalysisFragment;

import java.util.List;

/**
 * 解析的Fragment适配器
 */
public final class ContentPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
	private List<SingleAnalysisFragment> items;
	private Context context;

	public ContentPagerAdapter(Context context, android.support.v4.app.FragmentManager fm,
			List<SingleAnalysisFragment> items) {

		super(fm);

		this.items = items;
		this.context = context;
	}

	@Override

	public final Fragment getItem(int position) {

		return items.get(position);
	}

	@Override

	public final int getCount() {

		return items.size();
	}

}
