package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class UserInfoLoadErrorListener implements Response.ErrorListener {
    final UserInfoActivity activity;

    UserInfoLoadErrorListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
