/*
 * Scroller that replaces every requested scroll duration with its own, 200 ms by default, so each
 * scroll takes that time whatever distance or duration the caller asks for.
 */
package com.ObdaTix.caijintongapp.util;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class AdjustableScroller extends Scroller {
	private int scrollDuration = 200;

	public AdjustableScroller(Context context, Interpolator interpolator) {
		super(context, interpolator);

	}

	public void setSlowDuration() {
		// There is no way back to 200 ms; only scrolls started later use 300 ms.
		scrollDuration = 300;
	}

	/**
	 * 忽略传入的时长，统一使用 scrollDuration
	 */
	@Override
	public void startScroll(int startX, int startY, int dx, int dy) {
		super.startScroll(startX, startY, dx, dy, scrollDuration);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		super.startScroll(startX, startY, dx, dy, scrollDuration);
	}
}
