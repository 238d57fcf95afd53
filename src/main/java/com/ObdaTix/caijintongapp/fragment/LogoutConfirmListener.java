/*
 * Logs the user out when the confirm button of the logout dialog is pressed, resetting the
 * preferences, the face image and the fragment's views.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.content.DialogInterface;
import android.widget.ImageView;

import com.ObdaTix.caijintongapp.R;

final class LogoutConfirmListener implements DialogInterface.OnClickListener {
    final UserFragment userFragment;

    LogoutConfirmListener(UserFragment userfragment) {
        userFragment = userfragment;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        // clear the stored user but keep the "is" value
        int isValue = userFragment.prefs.getInt("is");
        userFragment.prefs.clear();
        userFragment.prefs.putBoolean("flag", true);
        userFragment.prefs.putInt("is", isValue);
        ImageView imageview = userFragment.faceView;
        imageview.setImageResource(R.drawable.img_loader_head_border);
        // Calling onStart directly re-reads the just-cleared preferences and refreshes the name
        // and header views without waiting for a lifecycle event.
        userFragment.onStart();
    }
}
