/*
 * Answer callback for one question page: an empty code locks pager swiping with a
 * PageTouchListener and any other code unlocks it. In both cases QuestionPagerAdapter's
 * OnActionListener is notified if one is set.
 */
package com.ObdaTix.caijintongapp.adapter;

import com.ObdaTix.caijintongapp.listener.OnResultListener;

/**
 * 确定viewpager是否滑动监听器
 */
final class PageAnswerListener implements OnResultListener {

	final QuestionPagerAdapter adapter;
	private final int index;

	PageAnswerListener(QuestionPagerAdapter adapter, int index) {

		this.adapter = adapter;
		this.index = index;
	}

	@Override
	public final void onResult(String code) {
		if (!"".equals(code)) {
			// 已选择答案，设置ViewPager滑动
			adapter.pager.setOnTouchListener(null);
		} else {
			// 未选择答案,取消ViewPager滑动
			adapter.pager.setOnTouchListener(new PageTouchListener(this));
		}

		if (adapter.listener != null) {
			adapter.listener.onAction();
		}

	}

}
