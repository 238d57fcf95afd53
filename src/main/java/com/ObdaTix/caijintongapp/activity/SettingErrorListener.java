package com.ObdaTix.caijintongapp.activity;

import com.android.volley.VolleyError;

/**
 * 
 *SettingActivity.java 请求版本错误监听
 */
final class SettingErrorListener implements com.android.volley.q {
    final SettingActivity activity;

    SettingErrorListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(VolleyError error) {
        
    }
}
