package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.VolleyError;

/**
 * Receives reply request errors: closes the dialog and asks the user to retry.
 */
final class ReplyErrorListener implements com.android.volley.Response.ErrorListener {
    final ReplyActivity activity;

    ReplyErrorListener(ReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        LoadingDialog.dismiss();
        ToastUtil.showShort("回复失败，请重试");
    }
}
