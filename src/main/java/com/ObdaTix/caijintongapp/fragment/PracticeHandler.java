/*
 * Receives a parsed list of Practice items, appends it to the fragment's practices and notifies
 * the adapter. It never clears, so each page adds to the earlier ones.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.os.Handler;
import android.os.Message;

import com.ObdaTix.caijintongapp.enter.Practice;

import java.util.List;

final class PracticeHandler extends Handler {
	final PracticeListFragment fragment;

	 PracticeHandler(PracticeListFragment fragment) {
		  this.fragment = fragment;
	  }

	@Override
	public final void handleMessage(Message message) {
		List<Practice> list = (List<Practice>)message.obj;
		 fragment.practices.addAll(list);
		 fragment.adapter.notifyDataSetChanged();
	}
}
