/*
 * Handles the cancel button of the logout dialog by doing nothing, so the stored login stays as it
 * was.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.content.DialogInterface;

final class LogoutCancelListener implements DialogInterface.OnClickListener {
    final UserFragment userFragment;

    LogoutCancelListener(UserFragment userfragment) {
        userFragment = userfragment;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
    }
}
