/*
 * Handles the result of inserting a reply. It closes the loading dialog and logs the raw body. On
 * status 1 it shows the server's message and closes the reply screen; other statuses leave the
 * screen open with no message.
 */
package com.ObdaTix.caijintongapp.activity;

import android.util.Log;

import com.ObdaTix.caijintongapp.enter.UserMessage;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.alibaba.fastjson.JSON;

final class ReplyResponseListener implements com.android.volley.Response.Listener {
    final ReplyActivity activity;

    ReplyResponseListener(ReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        String result = (String) response;
        LoadingDialog.dismiss();

        Log.i("MainActivity", result);
        UserMessage obj = JSON.parseObject(result,
                UserMessage.class);
        if (obj.getStatus() == 1) {
            ToastUtil.showShort(obj.getMsg());
            activity.finish();
        }
    }
}
