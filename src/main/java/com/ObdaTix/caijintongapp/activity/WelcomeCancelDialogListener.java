package com.ObdaTix.caijintongapp.activity;

import android.content.DialogInterface;

final class WelcomeCancelDialogListener
        implements android.content.DialogInterface.OnClickListener {
    final WelcomeActivity activity;

    WelcomeCancelDialogListener(WelcomeActivity welcomeactivity) {
        activity = welcomeactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        WelcomeActivity.startDelayTimer(activity);
    }
}
