/*
 * Handler that receives a page of ListCategory items, appends them to the collect screen's list
 * and tells the adapter to redraw.
 */
package com.ObdaTix.caijintongapp.activity;

import android.os.Handler;
import android.os.Message;

import com.ObdaTix.caijintongapp.enter.ListCategory;

import java.util.List;

final class CollectHandler extends Handler {
	final CollectActivity activity;
	CollectHandler(CollectActivity activity){
		this.activity = activity;
	}
	public final void handleMessage(Message message) {
		@SuppressWarnings("unchecked")
		List<ListCategory> tmpCategories =(List<ListCategory>) message.obj;
		activity.categories.addAll(tmpCategories);
		activity.adapter.notifyDataSetChanged();//此方法在ui线程运行
	}
}
