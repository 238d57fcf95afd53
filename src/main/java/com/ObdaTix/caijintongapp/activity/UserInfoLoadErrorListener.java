/*
 * Handles a failed profile load by dismissing the loading dialog, showing a load-failed toast and
 * closing UserInfoActivity, since there is no profile to display.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.Response;
import com.android.volley.VolleyError;

final class UserInfoLoadErrorListener implements Response.ErrorListener {
    final UserInfoActivity activity;

    UserInfoLoadErrorListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        ToastUtil.showShort("加载失败，请重试");
        activity.finish();
    }
}
