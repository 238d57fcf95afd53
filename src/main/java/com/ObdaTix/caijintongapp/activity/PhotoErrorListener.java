package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.VolleyError;

/**
 * Receives photo query errors: gives a failed load-more page back and asks the user to retry.
 */
final class PhotoErrorListener implements com.android.volley.Response.ErrorListener {
    final PhotoActivity activity;

    PhotoErrorListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (activity.page > 1) {
            activity.page--;
        }
        ToastUtil.showShort("加载失败，请重试");
    }
}
