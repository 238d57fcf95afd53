package com.ObdaTix.caijintongapp.adapter;

import android.widget.ImageView;

/**
 * caches a logo row's image view, kept in the row's tag
 */
final class CompanyViewHolder2 {
    public ImageView logoImage;
    final CompanyLogoAdapter adapter;
    CompanyViewHolder2(CompanyLogoAdapter adapter) {
        this.adapter = adapter;
    }
}
