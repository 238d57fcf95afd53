/*
 * Turns a successful profile response into the activity's userInfo, adds a random query suffix to
 * its avatar URL, displays the profile and then dismisses the loading dialog.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.enter.UserMessage;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

import java.util.Random;

/**
 * 个人信息加载监听器
 */
final class UserInfoLoadListener implements Response.Listener {
    final UserInfoActivity activity;

    UserInfoLoadListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        UserMessage userMessage = JSON.parseObject((String) response, UserMessage.class);
        activity.userInfo = userMessage.getReturnObject();
        //头像地址后追加随机参数
        String smallFace = new StringBuilder(activity.userInfo.getSmallFace()).append("?")
                .append(new Random().nextInt(10000) + 1000).toString();
        activity.userInfo.setSmallFace(smallFace);
        activity.showUserInfo(activity.userInfo);
        activity.loadingDialog.dismiss();
    }
}
