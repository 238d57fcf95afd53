/*
 * Handler that loads a page of ListCategory items into the strategy fragment's list and refreshes
 * its adapter.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.os.Handler;
import android.os.Message;

import com.ObdaTix.caijintongapp.enter.ListCategory;

import java.util.List;

final class ListHandler extends Handler {
	final StrategyFragment fragment;
	ListHandler(StrategyFragment fragment){
		this.fragment = fragment;
	}
	public final void handleMessage(Message message) {
		@SuppressWarnings("unchecked")
		List<ListCategory> tmpCategories =(List<ListCategory>) message.obj;
		// Page 1 means a fresh load, so old rows are dropped; later pages append. Example: 10 rows
		// plus a 10-row page 2 gives 20.
		if (fragment.page == 1) {
			fragment.categories.clear();
		}
		fragment.categories.addAll(tmpCategories);
		fragment.adapter.notifyDataSetChanged();//此方法在ui线程运行
	}
}
