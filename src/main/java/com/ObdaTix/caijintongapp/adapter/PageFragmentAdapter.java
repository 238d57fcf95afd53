package com.ObdaTix.caijintongapp.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.ObdaTix.caijintongapp.fragment.ReadUnderstandFragment;
import com.ObdaTix.caijintongapp.listener.OnActionListener;

import java.util.List;

/**
 * Adaper to drive script read and understand questions
 * @see android.support.v4.app.FragmentPagerAdapter
 */
public final class PageFragmentAdapter extends android.support.v4.app.FragmentPagerAdapter {

	/// Shared callback listener for this class adapter
	public OnActionListener callback = null;
	/// Reference to a parent context associated with the application
	private Context context;
	/// Reference to the parent UI
	ViewPager viewPager;
	/// List of read and undersand fragments to be adapted
	private List<ReadUnderstandFragment> items;
	
	/**
	 * Constructor that takes in parameters to set object properties
	 * @param pager
	 * @param fm
	 * @param context
	 * @param items
	 * @see #context
	 * @see #viewPager
	 * @see #items
	 */
	public PageFragmentAdapter(ViewPager pager, android.support.v4.app.FragmentManager fm, Context context, List<ReadUnderstandFragment> items){
		super(fm);
		this.items = items;
		this.context = context;
		viewPager = pager;
	}

	/**
	 * Returns the fragment at the given position; the pager swallows touches
	 * until the fragment reports a non-empty result
	 */
	@Override
	public final Fragment getItem(int position) {
		// Every call installs a new touch listener that swallows all pager touches, so paging
		// stays locked until this fragment's callback reports a non-empty result. Each callback
		// carries the position it was made for.
		ReadUnderstandFragment fragment = items.get(position);
		viewPager.setOnTouchListener(new ViewPagerTouchListener(this));
		fragment.setAnswerCallback(new ReadUnderstandAnswerCallback(this, position));
		return fragment;
	}

	/**
	 * Number of pages
	 */
	@Override
	public final int getCount() {
		// The page count follows the list size, so an empty list gives no pages.
		return items.size();
	}
}
