/*
 * Click handler bound to one tab of PagerSlidingTabStrip. A click switches the strip's pager to
 * the page whose index was fixed when the handler was built.
 */
package com.ObdaTix.caijintongapp.myview;

import android.view.View;

final class TabClickListener implements View.OnClickListener {
	private final PagerSlidingTabStrip strip;
	private final int tabIndex;

	TabClickListener(PagerSlidingTabStrip strip, int tabIndex){
		this.strip = strip;
		this.tabIndex = tabIndex;
	}

	@Override
	public void onClick(View v) {
		strip.pager.setCurrentItem(this.tabIndex);
	}
}
