/*
 * Caches the name text, delete button and status image of one WrongQuestionAdapter row.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class WrongViewHolder {
    TextView nameText;
    TextView deleteView;
    ImageView statusImage;
}
