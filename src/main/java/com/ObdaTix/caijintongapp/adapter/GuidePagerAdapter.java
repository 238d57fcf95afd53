/*
 * Pages through a fixed array of drawable resource IDs in a ViewPager, showing one full-page image
 * per page. The last page acts as the entry to the main screen. instantiateItem inflates
 * viewpager_item, sets the page's drawable and inserts the view at index 0 of the container. It
 * returns the view itself as the page key, which isViewFromObject matches by identity.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ObdaTix.caijintongapp.R;

public final class GuidePagerAdapter extends android.support.v4.view.PagerAdapter {
    private int[] images;
    /**
     * Package-visible so GuideEnterClickListener can start the main screen and finish the hosting
     * Activity.
     */
    Context context;

    public GuidePagerAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {}

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.viewpager_item, container, false);
        ImageView imageView = (ImageView) rootView.findViewById(R.id.img);
        imageView.setImageResource(images[position]);
        // the last page opens the main screen when tapped
        if (position == images.length - 1) {
            imageView.setOnClickListener(new GuideEnterClickListener(this));
        }
        ( (ViewPager) container).addView(rootView, 0);
        return rootView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final int getCount() {
        return images.length;
    }
}
