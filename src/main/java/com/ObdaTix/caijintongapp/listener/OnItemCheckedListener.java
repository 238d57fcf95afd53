/*
 * Callback reporting that the item view at a position changed its checked state.
 */
package com.ObdaTix.caijintongapp.listener;

import android.view.View;

public interface OnItemCheckedListener {
    public void onItemChecked(View view, int position, boolean isChecked);
}
