/*
 * Keeps the banner's dot indicators in step with the page the pager shows.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.support.v4.view.ViewPager;

import com.ObdaTix.caijintongapp.R;

public final class BannerPageChangeListener
        implements ViewPager.OnPageChangeListener {
    final HomeFragment fragment;

    public BannerPageChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    // 选中页对应的圆点高亮，其余恢复普通状态
    @Override
    public void onPageSelected(int currentIndex) {
        // dotViews must hold at least one entry, since the page index is taken modulo its length.
        int length = fragment.dotViews.length;
        // The pager index keeps growing as the banner advances, so it is wrapped onto the dots:
        // index 7 with 3 dots selects dot 1.
        int selectedPosition = currentIndex % length;
        for (int dotPosition = 0; dotPosition < length; dotPosition++) {
            if (dotPosition == selectedPosition) {
                fragment.dotViews[dotPosition].setImageResource(R.drawable.dot_selected);
            } else {
                fragment.dotViews[dotPosition].setImageResource(R.drawable.dot_normal);
            }
        }
    }

}
