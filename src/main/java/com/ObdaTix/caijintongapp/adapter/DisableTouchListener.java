/*
 * Consumes every touch by returning true, so a pager carrying this listener cannot be swiped by
 * the user.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.view.MotionEvent;
import android.view.View;

/**
 * 空触摸事件
 */
final class DisableTouchListener implements View.OnTouchListener {
	final QuestionPagerAdapter adapter;

	DisableTouchListener(QuestionPagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
