/*
 * Negative-button handler for a SettingActivity dialog; onClick does nothing, so a press only
 * closes the dialog in the usual way for dialog buttons.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.DialogInterface;

/**
 * 
 *SettingActivity.java 取消监听
 */
final class SettingCancelListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;

    SettingCancelListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        
    }
}
