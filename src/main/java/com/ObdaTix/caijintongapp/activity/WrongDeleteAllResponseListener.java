/*
 * Handles the delete-all reply by closing the loading dialog first. Status 1 empties the local
 * list, returns result code 1 and finishes the screen; any other status keeps the screen and shows
 * a retry toast.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.Intent;

import com.ObdaTix.caijintongapp.enter.UserMessage;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

final class WrongDeleteAllResponseListener implements Response.Listener<String> {
	private final MyWrongListActivity activity;

	WrongDeleteAllResponseListener(MyWrongListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(String response) {
		UserMessage userMessage = JSON.parseObject(
				response, UserMessage.class);
		LoadingDialog.dismiss();
		if (userMessage.getStatus() == 1) {
			activity.analysisList.clear();
			activity.wrongListAdapter.notifyDataSetChanged();
			ToastUtil.showShort("删除成功");
			Intent intent = new Intent();
			// WrongCategoryChoiceListener starts this screen with startActivityForResult and
			// request code 1, so the starting screen receives this result code 1 after a
			// successful clear.
			activity.setResult(1, intent);
			activity.finish();
			MyWrongListActivity.applyExitTransition(activity);
		} else {
			ToastUtil.showShort("删除失败，请重试");
		}
	}

}
