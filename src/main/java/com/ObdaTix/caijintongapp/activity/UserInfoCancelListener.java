/*
 * Negative-button handler for a UserInfoActivity dialog; onClick does nothing, so a press only
 * closes the dialog and the activity stays open.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.DialogInterface;

/**
 * 
 *UserInfoActivity.java 取消
 */
final class UserInfoCancelListener implements DialogInterface.OnClickListener {
    final UserInfoActivity activity;

    UserInfoCancelListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        
    }
}
