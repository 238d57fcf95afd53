/*
 * Shows the Volley error message when a save fails and, unlike the success path, keeps
 * UserInfoActivity open with its edited userInfo.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 个人信息保存失败的监听器
 * <p/>
 * 保存个人信息失败，弹出吐司：给出失败原因
 */
final class UserInfoSaveErrorListener implements Response.ErrorListener {
    final UserInfoActivity activity;

    UserInfoSaveErrorListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ToastUtil.showShort(error.getMessage());
    }
}
