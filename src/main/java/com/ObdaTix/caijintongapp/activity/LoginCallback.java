/*
 * Receives the login reply through the SDK callback, turns the JSON body into a UserMessage,
 * toasts its message and closes the loading dialog. On status 1 it stores the name and user id in
 * preferences, removes the saved password and closes the login screen; a transport failure only
 * toasts the error text.
 */
package com.ObdaTix.caijintongapp.activity;

import android.util.Log;

import com.ObdaTix.caijintongapp.enter.UserMessage;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.alibaba.fastjson.JSON;
import com.cjt.sdk.http.ResponseInfo;
import com.cjt.sdk.http.callback.RequestCallback;

final class LoginCallback extends
		RequestCallback<String> {
	final LoginActivity activity;

	LoginCallback(LoginActivity loginactivity) {
		activity = loginactivity;
	}

	@Override
	public final void onStart() {
	}

	@Override
	public final void onSuccess(ResponseInfo<String> responseObj) {
		String requestStr = responseObj.result;
		Log.i("MainActivity", requestStr);
		UserMessage userMessage = JSON.parseObject(requestStr,
				UserMessage.class);
		ToastUtil.showLong(userMessage.getMsg());
		LoadingDialog.dismiss();
		// Preferences change only on status 1; on any other status the login screen stays open
		// after the toast.
		if (userMessage.getStatus() == 1) {
			activity.preferences.putString("user_name", activity.account);
			activity.preferences.remove("user_pwd");
			activity.preferences.putString("user_name", userMessage
					.getReturnObject().getName());
			// Other screens compare user_id with an empty string to decide whether to send the
			// user to login.
			activity.preferences.putString("user_id", userMessage
					.getReturnObject().getUserID());
			activity.finish();
		}
	}

	@Override
	public final void onFailure(String requestStr) {
		LoadingDialog.dismiss();
		ToastUtil.showShort(requestStr);
	}
}
