/*
 * Submit callback for the question pager: a non-empty code lets the pager swipe again and an empty
 * one blocks it with a QuestionPageTouchListener. Unlike PageAnswerListener, it notifies no one.
 */
package com.ObdaTix.caijintongapp.adapter;

import com.ObdaTix.caijintongapp.listener.OnResultListener;

/**
 * 确定viewpager是否滑动监听器
 */
final class QuestionPageListener implements OnResultListener {
	final QuestionPagerAdapter adapter;

	QuestionPageListener(QuestionPagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onResult(String code) {
		if (!"".equals(code)) {
			// 已选择答案，设置ViewPager滑动
			adapter.pager.setOnTouchListener(null);
		} else {
			// 未选择答案,取消ViewPager滑动
			adapter.pager.setOnTouchListener(new QuestionPageTouchListener(this));
		}
	}

}
