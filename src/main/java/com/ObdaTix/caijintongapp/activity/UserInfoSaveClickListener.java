/*
 * Click handler whose only action is calling saveUserProfile on the UserInfoActivity it was built
 * with.
 */
package com.ObdaTix.caijintongapp.activity;

import android.view.View;

/**
 * 
 *UserInfoActivity.java 保存按钮点击监听
 */
final class UserInfoSaveClickListener implements View.OnClickListener {
    final UserInfoActivity activity;

    UserInfoSaveClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.saveUserProfile();
    }
}
