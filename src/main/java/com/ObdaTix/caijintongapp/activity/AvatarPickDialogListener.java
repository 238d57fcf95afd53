/*
 * Sends a dialog choice to UserInfoActivity: index 1 opens the camera, and any other value opens
 * the album.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.DialogInterface;

final class AvatarPickDialogListener
        implements android.content.DialogInterface.OnClickListener {
    final UserInfoActivity activity;

    AvatarPickDialogListener(UserInfoActivity userinfoactivity) {
        activity = userinfoactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        // Only 1 selects the camera; 0 or a negative button constant goes to the album branch.
        if (i == 1) {
            //调用摄像头
            activity.openCamera();
        } else {
            activity.openAlbum();
        }
    }
}
