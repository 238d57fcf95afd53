/*
 * Handles the registration reply. It parses the body as a UserMessage and, on status 1, shows a
 * loading dialog and starts the login through RegisterActivity.login. Any other status only shows
 * the server message, and onFailure does nothing.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.enter.UserMessage;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.alibaba.fastjson.JSON;
import com.cjt.sdk.http.HttpResponse;
import com.cjt.sdk.http.callback.RequestCallback;

final class RegisterResultListener extends RequestCallback<String> {
    final RegisterActivity activity;

    RegisterResultListener(RegisterActivity registerActivity) {
        activity = registerActivity;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onSuccess(HttpResponse<String> response) {
        // Expects a JSON object body; a null parse result would throw at getStatus.
        UserMessage obj = JSON.parseObject(response.result,
                UserMessage.class);
        // Status 1 keeps a loading dialog up while login runs. Any other status only shows the
        // server message.
        if (obj.getStatus() == 1) {
            LoadingDialog.showWithMessage(activity,
                    "注册成功,正在登录,请稍后...");

            RegisterActivity.login(activity);
        } else
            ToastUtil.showLong(obj.getMsg());
    }

    @Override
    public final void onFailure(String response) {

    }
}
