/*
 * Parses the response into Banner objects on the owning HomeFragment, builds the dots and a
 * BannerPagerAdapter, and starts the pager at item 250. It then queues an empty message with what
 * 0 on the fragment's messageHandler after 3000 ms and attaches a BannerPageChangeListener.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.ObdaTix.caijintongapp.adapter.BannerPagerAdapter;
import com.ObdaTix.caijintongapp.enter.Banner;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

final class BannerResponseListener implements Response.Listener<String>{
	BannerResponseListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onResponse(String response) {
		fragment.banners = JSON.parseArray(response, Banner.class);
		fragment.initDots();
		fragment.bannerAdapter = new BannerPagerAdapter(fragment.getActivity(),fragment.banners);
		fragment.bannerPager.setAdapter(fragment.bannerAdapter);
		fragment.bannerPager.setCurrentItem(250);
		fragment.messageHandler.sendEmptyMessageDelayed(0, 3000);
		fragment.bannerPager.setOnPageChangeListener(new BannerPageChangeListener(fragment));
	}
	final HomeFragment fragment;
}
