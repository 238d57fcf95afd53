/*
 * On a successful save the response body is ignored, and the toast, finish and exitAnimation run
 * in that order whatever the body contains.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.Response;

/**
 * 个人信息保存成功的监听器
 * <p/>
 * 保存个人信息成功后提示，并销毁Activity
 */
final class UserInfoSaveListener implements Response.Listener {
    final UserInfoActivity activity;

    UserInfoSaveListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        ToastUtil.showShort("保存成功");
        activity.finish();
        activity.exitAnimation();
    }
}
