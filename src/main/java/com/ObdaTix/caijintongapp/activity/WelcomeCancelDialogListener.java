/*
 * A click on this welcome-screen dialog resumes normal start-up by starting the same delay timer
 * that runs when no update is needed.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.DialogInterface;

final class WelcomeCancelDialogListener
        implements android.content.DialogInterface.OnClickListener {
    final WelcomeActivity activity;

    WelcomeCancelDialogListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WelcomeActivity.startDelayTimer(activity);
    }
}
