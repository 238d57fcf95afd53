/*
 * Error callback for SettingActivity's version-check request. On any Volley error it closes the
 * loading dialog shown for the check and then shows a short toast.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.VolleyError;

/**
 * 
 *SettingActivity.java 请求版本错误监听
 */
final class SettingErrorListener implements com.android.volley.Response.ErrorListener {
    final SettingActivity activity;

    SettingErrorListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        LoadingDialog.dismiss();
        ToastUtil.showShort("检查更新失败，请重试");
    }
}
