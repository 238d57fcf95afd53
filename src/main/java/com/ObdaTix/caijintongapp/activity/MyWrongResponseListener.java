/*
 * Builds MyWrongActivity's list from the reply. The JSON array becomes QuestionCategory items, a
 * new adapter wraps them and is set on the list view, and then the category listener is bound and
 * the loading dialog closed.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.adapter.QuestionCategoryAdapter;
import com.ObdaTix.caijintongapp.enter.QuestionCategory;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.alibaba.fastjson.JSON;

final class MyWrongResponseListener implements
		com.android.volley.Response.Listener {

	final MyWrongActivity activity;

	MyWrongResponseListener(MyWrongActivity myWrongActivity) {
		activity = myWrongActivity;
	}

	@Override
	public final void onResponse(Object obj) {
		String requestStr = (String) obj;
		activity.categories = JSON.parseArray(
				requestStr, QuestionCategory.class);
		activity.categoryAdapter = new QuestionCategoryAdapter(
				activity, activity.categories);
		activity.wrongListView.setAdapter(activity.categoryAdapter);
		// Called after categories has been replaced, so anything it reads from the activity sees
		// the new list.
		MyWrongActivity.bindCategoryListener(activity);
		LoadingDialog.dismiss();
	}
}
