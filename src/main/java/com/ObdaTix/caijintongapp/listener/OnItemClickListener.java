/*
 * Callback reporting a click on the item view at a given position.
 */
package com.ObdaTix.caijintongapp.listener;

import android.view.View;

public interface OnItemClickListener {
    public void onItemClick(View view, int position);

}
