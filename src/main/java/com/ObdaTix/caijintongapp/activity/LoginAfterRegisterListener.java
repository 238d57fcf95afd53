/*
 * Handles the login reply sent right after registration. It parses the body as a UserMessage and
 * closes the loading dialog. On status 1 it stores the user's name and id in prefs and finishes
 * the register screen.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.enter.UserMessage;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.alibaba.fastjson.JSON;
import com.cjt.sdk.http.HttpResponse;
import com.cjt.sdk.http.callback.RequestCallback;

final class LoginAfterRegisterListener extends RequestCallback<String> {
    final RegisterActivity activity;

    LoginAfterRegisterListener(RegisterActivity registerActivity) {
        activity = registerActivity;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onSuccess(HttpResponse<String> response) {
        UserMessage obj = JSON.parseObject(
                response.result, UserMessage.class);
        LoadingDialog.dismiss();
        // Any status other than 1 leaves the screen open with no message shown.
        if (obj.getStatus() == 1) {
            activity.prefs.putString("user_name",
                    activity.phone);
            activity.prefs.remove("user_pwd");
            // This second put under user_name replaces the phone number written just above with
            // the name the server returned.
            activity.prefs.putString("user_name",
                    obj.getReturnObject().getName());
            activity.prefs.putString("user_id",
                    obj.getReturnObject().getUserID());
            activity.finish();
        }
    }

    @Override
    public final void onFailure(String message) {
        ToastUtil.showShort(message);
        LoadingDialog.dismiss();
    }
}
