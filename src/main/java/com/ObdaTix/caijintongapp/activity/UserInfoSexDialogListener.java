/*
 * Handles a choice in UserInfoActivity's sex dialog. The chosen label is shown in sexText and its
 * index is stored on userInfo. The profile is marked as changed only when that label differs from
 * the value given at construction.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.DialogInterface;

/**
 * 
 *UserInfoActivity.java 选择性别
 */
final class UserInfoSexDialogListener implements DialogInterface.OnClickListener {
    private final String[] sexOptions;
    private final String originalSex;
    final UserInfoActivity activity;

    UserInfoSexDialogListener(UserInfoActivity activity, String[] sexOptions, String originalSex) {
        this.activity = activity;
        this.sexOptions = sexOptions;
        this.originalSex = originalSex;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.sexText.setText(this.sexOptions[which]);
        // The stored value is the option index, so the order of the options array decides the
        // saved value; choosing index 0 saves 0.
        this.activity.userInfo.setSex(which);
        // Example: if originalSex equals sexOptions[1], choosing option 1 leaves the profile
        // unmarked.
        if (!this.sexOptions[which].equals(this.originalSex)) {
            this.activity.markProfileChanged();
        }
    }
}
