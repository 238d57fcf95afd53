/*
 * Reports the outcome of a RegisterActivity request to the user. A success reply is parsed as a
 * UserMessage and its message is shown as a long toast whatever its status, and a failure's text
 * is shown as a short toast.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.enter.UserMessage;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.alibaba.fastjson.JSON;
import com.cjt.sdk.http.HttpResponse;
import com.cjt.sdk.http.callback.RequestCallback;

final class SendCodeCallback extends RequestCallback<String> {
    final RegisterActivity activity;

    SendCodeCallback(RegisterActivity registerActivity) {
        activity = registerActivity;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onSuccess(HttpResponse<String> response) {
        UserMessage obj = JSON.parseObject(response.result,
                UserMessage.class);

        ToastUtil.showLong(obj.getMsg());
    }

    @Override
    public final void onFailure(String response) {

        ToastUtil.showShort(response);
    }
}
