package com.ObdaTix.caijintongapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View holder for ui component caching purposes
 */
public final class LocationViewHolder {
    // list section icon
    ImageView nextArrow;
    // list text
    TextView name;
}
