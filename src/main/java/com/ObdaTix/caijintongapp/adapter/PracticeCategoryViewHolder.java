/*
 * Holds one practice row's child views so PracticeCategoryAdapter looks them up only when a row is
 * inflated.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class PracticeCategoryViewHolder {
	ImageView statusImage , statusImage2;
	ImageView itemImage;
	TextView itemText;
	View divider;
}
