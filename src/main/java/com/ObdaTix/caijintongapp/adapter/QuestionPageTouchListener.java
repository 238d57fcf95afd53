/*
 * Consumes every touch by returning true; QuestionPageListener sets it on the pager to block
 * swiping while the submitted code is empty.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.view.MotionEvent;
import android.view.View;

/**
 * 空触摸事件
 */
final class QuestionPageTouchListener implements View.OnTouchListener {
	final QuestionPageListener listener;

	QuestionPageTouchListener(QuestionPageListener listener) {
		this.listener = listener;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		return true;
	}

}
