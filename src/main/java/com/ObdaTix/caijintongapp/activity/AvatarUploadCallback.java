/*
 * Drives the avatar upload feedback on UserInfoActivity through a RequestCallback. onStart creates
 * and shows a progress dialog, and onSuccess or onFailure dismisses it. On success, the returned
 * message becomes the new small-face path with a random query suffix, and the profile is then
 * saved.
 */
package com.ObdaTix.caijintongapp.activity;

import android.app.ProgressDialog;

import com.ObdaTix.caijintongapp.enter.UserMessage;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.alibaba.fastjson.JSON;
import com.cjt.sdk.http.ResponseInfo;
import com.cjt.sdk.http.callback.RequestCallback;

import java.util.Random;

final class AvatarUploadCallback extends RequestCallback<String> {
    final UserInfoActivity activity;

    AvatarUploadCallback(UserInfoActivity userinfoactivity) {
        activity = userinfoactivity;
    }

    @Override
    public final void onSuccess(ResponseInfo<String> responseInfo) {
        ToastUtil.showShort("上传成功！");
        activity.progressDialog.dismiss();
        String response = responseInfo.result;
        // A null or empty body skips the profile update, but the success toast has already been
        // shown.
        if (response == null || "".equals(response)) {
        } else {
            //异步请求数据的返回
            UserMessage userMessage = JSON.parseObject(response, UserMessage.class);
            // The message text becomes the avatar path, and the suffix runs from 1000 to 10999, so
            // face.jpg becomes something like face.jpg?4821 and each upload yields a new URL.
            activity.userInfo.setSmallFace(new StringBuilder(userMessage.getMsg()).append("?")
                    .append(new Random().nextInt(10000) + 1000).toString());
            activity.saveUserProfile();
        }
    }

    @Override
    public final void onStart() {
        activity.progressDialog = new ProgressDialog(activity);
        //设置对话框信息
        activity.progressDialog.setMessage("正在上传图片，请稍候...");
        //显示
        activity.progressDialog.show();
    }

    @Override
    public final void onFailure(String s) {
        activity.progressDialog.dismiss();
        if (s != null) {
            ToastUtil.showShort(s);
        }
    }
}
