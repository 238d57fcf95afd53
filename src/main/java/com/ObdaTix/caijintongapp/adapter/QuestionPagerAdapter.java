package com.ObdaTix.caijintongapp.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.ObdaTix.caijintongapp.fragment.SingleQuestionFragment;
import com.ObdaTix.caijintongapp.listener.OnActionListener;
import com.ObdaTix.caijintongapp.util.PrefsHelper;

import java.util.List;

/**
 * 真题界面的适配器
 */
public final class QuestionPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
	/**
	 * The touch lock is set on this pager as a whole, not on a single page.
	 */
	ViewPager pager;
	private List<SingleQuestionFragment> questions;
	private Context context;
	private PrefsHelper preferences;
	/**
	 * Optional. While it is null, answer results only toggle the lock.
	 */
	public OnActionListener listener = null;

	public QuestionPagerAdapter(ViewPager pager, android.support.v4.app.FragmentManager fm, Context context,
                                List<SingleQuestionFragment> questions) {

		super(fm);

		this.pager = pager;
		this.context = context;
		this.questions = questions;

		preferences = new PrefsHelper(context.getApplicationContext());

	}

	/**
	 * Hands out the question at this position, after setting the pager lock from the saved answer
	 * and wiring the question's callbacks.
	 */
	@Override

	public final Fragment getItem(int position) {

		SingleQuestionFragment question = questions.get(position);
		// The lock follows the shown page, not the one created (a preloaded neighbour). Keys are
		// one-based, so page 0 reads "option1". The stored int then becomes the key of a second lookup.
		int status = preferences.getInt("option" + (pager.getCurrentItem() + 1));

		// A non-empty stored string unlocks swiping, and anything else consumes every touch. Each
		// call replaces whatever lock the previous call set.
		if (!"".equals(preferences.getString("" + status))) {
			// 已选择答案，设置ViewPager滑动
			pager.setOnTouchListener(null);
		} else {
			// 未选择答案,取消ViewPager滑动
			pager.setOnTouchListener(new DisableTouchListener(this));
		}

		// Each call creates a new callback that carries this position.
		question.setAnswerCallback(new PageAnswerListener(this, position));
		question.setSubmitCallback(new QuestionPageListener(this));

		return question;
	}

	@Override

	public final int getCount() {

		return questions.size();
	}

}
