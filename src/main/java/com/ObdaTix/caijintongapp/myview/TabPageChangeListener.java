/*
 * Keeps a PagerSlidingTabStrip in step with its ViewPager. While a page scrolls, it records the
 * position and fraction, scrolls the tab row and redraws the strip. When the pager goes idle, it
 * snaps the row to the current tab. Each callback is then passed on to the strip's delegate
 * listener if one is set.
 */
package com.ObdaTix.caijintongapp.myview;

import android.support.v4.view.ViewPager;

final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
	private final PagerSlidingTabStrip strip;

	TabPageChangeListener(PagerSlidingTabStrip strip) {
		this.strip = strip;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		strip.currentPosition = position;
		strip.currentPositionOffset = positionOffset;
		// The page fraction becomes pixels of the current tab's width. For example, an offset of
		// 0.25 on a 200 px tab gives a 50 px shift.
		PagerSlidingTabStrip.scrollToChild(strip, position, (int) (positionOffset * strip.tabsContainer.getChildAt(position).getWidth()));

		strip.invalidate();

		if (strip.delegatePageListener != null) {
			strip.delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// scroll to the current tab once the pager is idle
		if (state == ViewPager.SCROLL_STATE_IDLE) {
			// The strip snaps to the selected tab with no offset.
			PagerSlidingTabStrip.scrollToChild(strip, strip.pager.getCurrentItem(), 0);
		}

		if (strip.delegatePageListener != null) {
			strip.delegatePageListener.onPageScrollStateChanged(state);
		}
	}

	@Override
	public void onPageSelected(int position) {
		if (strip.delegatePageListener != null) {
			strip.delegatePageListener.onPageSelected(position);
		}
	}
}
