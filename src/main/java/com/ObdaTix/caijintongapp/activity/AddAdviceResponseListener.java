/*
 * Parses the Volley string reply into a UserMessage. On status 1 it shows a success toast, returns
 * RESULT_OK to the caller and closes the advice screen; any other status only shows a failure
 * toast.
 */
package com.ObdaTix.caijintongapp.activity;

import android.app.Activity;

import com.ObdaTix.caijintongapp.enter.UserMessage;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.alibaba.fastjson.JSON;

final class AddAdviceResponseListener implements com.android.volley.Response.Listener {

	final AddAdviceActivity activity;

	AddAdviceResponseListener(AddAdviceActivity addAdviceActivity) {
		activity = addAdviceActivity;
	}

	@Override
	public final void onResponse(Object obj) {
		String requestStr = (String) obj;
		UserMessage userMessage = JSON.parseObject(requestStr,
				UserMessage.class);
		// Only status 1 counts as success; on any other value the screen stays open.
		if (userMessage.getStatus() == 1) {
			ToastUtil.showShort("操作成功！");
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		} else {
			ToastUtil.showShort("操作失败！");
		}
	}
}
