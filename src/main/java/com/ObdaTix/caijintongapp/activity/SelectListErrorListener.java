/*
 * Error callback for SelectListActivity's area-list request; it ignores every Volley error and
 * changes nothing on the activity.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.VolleyError;

/**
 * 
 *SelectListActivity.java 获取数据错误监听
 */
final class SelectListErrorListener implements com.android.volley.Response.ErrorListener {
    final SelectListActivity activity;

    SelectListErrorListener(SelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        
    }
}
