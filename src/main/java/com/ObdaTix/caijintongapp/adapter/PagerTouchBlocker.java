/*
 * Set on the pager by OptionPagerAdapter; it consumes every touch by returning true, which blocks
 * swiping.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.view.MotionEvent;
import android.view.View;

final class PagerTouchBlocker implements View.OnTouchListener {
	final OptionPagerAdapter adapter;

	PagerTouchBlocker(OptionPagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
