/*
 * Puts a page of news from msg.obj, which must be a List, into the home list; page 1 replaces the
 * contents, later pages append, then the adapter redraws.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.os.Handler;
import android.os.Message;

import java.util.List;

final class DataHandler extends Handler {
    final HomeFragment fragment;

    DataHandler(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
	public void handleMessage(Message msg) {
		List list = (List) msg.obj;
		if (fragment.page == 1) {
			fragment.newsList.clear();
		}  
		fragment.newsList.addAll(list);
		fragment.newsAdapter.notifyDataSetChanged();
	}
};
