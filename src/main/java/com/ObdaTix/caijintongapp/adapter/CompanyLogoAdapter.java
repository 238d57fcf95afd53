/*
 * Fills a horizontal list with company logos, one horizontallistview_item row per Company holding
 * a single ImageView. getView loads the company's logo URI into that view through the shared
 * Universal Image Loader with the common display options. Recycled rows keep their
 * CompanyLogoViewHolder in the view tag, so the ImageView is looked up only when a row is first
 * inflated.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.enter.Company;
import com.ObdaTix.caijintongapp.util.CommonUtil;

import java.util.List;

public final class CompanyLogoAdapter extends BaseAdapter {
    private Context context;
    private List<Company> companies;
    private LayoutInflater inflater;
    private com.nostra13.universalimageloader.core.ImageLoader imageLoader;

    public CompanyLogoAdapter(Context context, List<Company> companies) {
        this.context = context;
        this.companies = companies;
        inflater = LayoutInflater.from(context);
        // This is the shared loader instance; it must be configured before the first logo is
        // displayed.
        this.imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
    }

    @Override
    public final int getCount() {
        return this.companies.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.companies.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CompanyLogoViewHolder holder;
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.horizontallistview_item, null);
            holder = new CompanyLogoViewHolder(this);
            holder.logoImage = (ImageView) convertView.findViewById(R.id.img_horizontal_listview_item);
            convertView.setTag(holder);
        } else {
            holder = (CompanyLogoViewHolder) convertView.getTag();
        }
        // No loading listener is passed, so the adapter is not told when a logo finishes loading
        // or fails.
        this.imageLoader.displayImage(this.companies.get(position).getLogo(), holder.logoImage, CommonUtil.getDisplayOptions(), null);
        return convertView;
    }
}
