/*
 * Page-change callback for NavigationActivity's ViewPager; all three callbacks have empty bodies,
 * so selecting or scrolling pages triggers no action here.
 */
package com.ObdaTix.caijintongapp.activity;

final class NavigationPageChangeListener implements
		android.support.v4.view.ViewPager.OnPageChangeListener {
	private final NavigationActivity activity;

	NavigationPageChangeListener(NavigationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageSelected(int arg0) {
	}

	@Override
	public final void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public final void onPageScrollStateChanged(int arg0) {
	}
}
