/*
 * Receives a failed profile request and ignores it, so the user page keeps whatever it showed
 * before the request.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class UserInfoErrorListener implements Response.ErrorListener {
    final UserFragment userFragment;

    UserInfoErrorListener(UserFragment userfragment) {
        userFragment = userfragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyerror) {
    }
}
