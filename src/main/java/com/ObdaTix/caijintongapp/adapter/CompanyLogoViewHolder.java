/*
 * Holds the logo ImageView of one CompanyLogoAdapter row, which is found once when the row is
 * inflated.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.widget.ImageView;

final class CompanyLogoViewHolder {
    public ImageView logoImage;
    final CompanyLogoAdapter adapter;
    CompanyLogoViewHolder(CompanyLogoAdapter adapter) {
        this.adapter = adapter;
    }
}
