/*
 * Confirm handler of UserInfoActivity's exit dialog: it finishes the activity and then runs the
 * activity's exit animation.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.DialogInterface;

/**
 * 
 *UserInfoActivity.java 确定按钮结束当前页面
 */
final class UserInfoExitListener implements DialogInterface.OnClickListener {
    final UserInfoActivity activity;

    UserInfoExitListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
        this.activity.exitAnimation();
    }
}
