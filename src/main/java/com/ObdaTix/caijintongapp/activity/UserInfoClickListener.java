package com.ObdaTix.caijintongapp.activity;

import android.view.View;

/**
 * 
 *UserInfoActivity.java 点击监听
 */
final class UserInfoClickListener implements View.OnClickListener {
    final UserInfoActivity activity;

    UserInfoClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.saveUserProfile();
    }
}
