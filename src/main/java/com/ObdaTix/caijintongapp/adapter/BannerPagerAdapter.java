/*
 * Feeds a ViewPager with banner images that loop endlessly, because the count is Integer.MAX_VALUE
 * and each position maps onto the list by modulo. Each page is inflated and its image requested
 * from the shared ImageLoader, and a BannerImageListener wires up the tap handler once loading
 * completes.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.enter.Banner;
import com.ObdaTix.caijintongapp.util.CommonUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 首页的Banner图片数据适配器
 */
public final class BannerPagerAdapter extends android.support.v4.view.PagerAdapter {

	private ImageLoader imageLoader;
	Context context;
	List<Banner> banners;

	public BannerPagerAdapter(Context context, List<Banner> banners) {

		this.context = context;
		this.banners = banners;

		this.imageLoader = ImageLoader.getInstance();
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {

		View rootView = LayoutInflater.from(context).inflate(
				R.layout.viewpager_item, container, false);

		ImageView imageView = (ImageView) rootView.findViewById(R.id.img);

		// With two banners, position 5 loads banner 1's image source.
		imageLoader.displayImage(
				banners.get(position % banners.size()).getAd_src(),
				imageView, CommonUtil.getDisplayOptions(),
				new BannerImageListener(this, imageView, position));

		((ViewPager) container).addView(rootView, 0);

		return rootView;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public final int getCount() {
		// This makes the pager seem endless; the real cycle comes from the modulo in
		// instantiateItem and BannerClickListener.
		return Integer.MAX_VALUE;
	}

}
