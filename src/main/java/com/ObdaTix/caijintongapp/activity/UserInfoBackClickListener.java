/*
 * Routes a back tap on UserInfoActivity through its profileChanged flag.
 */
package com.ObdaTix.caijintongapp.activity;

import android.view.View;

/**
 * 返回按钮的单击事件监听器
 * <p/>
 * 如果数据已经改变，则弹出确认对话框
 * 如果数据没有改变，直接销毁Activity
 */
final class UserInfoBackClickListener implements View.OnClickListener {
    final UserInfoActivity activity;

    UserInfoBackClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.profileChanged) {
            activity.showExitConfirmDialog();
        } else {
            activity.finish();
        }
        // exitAnimation runs in both branches, including when only the confirm dialog is shown and
        // the activity stays open.
        activity.exitAnimation();
    }
}
