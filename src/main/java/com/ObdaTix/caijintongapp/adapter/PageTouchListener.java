/*
 * Consumes every touch by returning true; PageAnswerListener installs it on the pager to stop
 * swiping until an answer is chosen.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.view.MotionEvent;
import android.view.View;

/**
 * 空触摸事件
 */
final class PageTouchListener implements View.OnTouchListener {
	final PageAnswerListener listener;

	PageTouchListener(PageAnswerListener listener) {
		this.listener = listener;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		return true;
	}

}
