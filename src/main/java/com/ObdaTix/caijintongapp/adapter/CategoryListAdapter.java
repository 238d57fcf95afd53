/*
 * Binds ListCategory entries to rows of the list_item layout, each showing a time, title, intro,
 * type name and picture. getView inflates a row only when no recycled view is passed in. It caches
 * the row's child views in a CategoryViewHolder stored as the view's tag, then fills every field
 * from the entry at the given position. Pictures load asynchronously through the shared Universal
 * Image Loader with the app's common display options.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.enter.ListCategory;
import com.ObdaTix.caijintongapp.util.CommonUtil;

import java.util.List;

public final class CategoryListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Holds the row bound most recently; getView reassigns it on every call, so it carries nothing
     * from one row to the next.
     */
    private CategoryViewHolder holder;
    private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
    /**
     * Passed to every displayImage call; its completion callback does nothing.
     */
    private com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener imageLoadingListener = new EmptyImageLoadingListener(this);
    private List<ListCategory> categories;

    public CategoryListAdapter(Context context, List<ListCategory> categories) {
        this.context = context;
        this.categories = categories;
        // getInstance returns one process-wide loader, which must be configured before the first
        // displayImage call.
        this.imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
    }

    @Override
    public final int getCount() {
        return categories.size();
    }

    @Override
    public final Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The ID is just the position, so it changes when the list is reordered.
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.list_item, null);
            holder = new CategoryViewHolder(this);
            holder.timeText = (TextView) view.findViewById(R.id.tv_list_item_time);
            holder.titleText = (TextView) view.findViewById(R.id.tv_list_item_title);
            holder.introText = (TextView) view.findViewById(R.id.tv_list_item_intro);
            holder.typeText = (TextView) view.findViewById(R.id.tv_list_item_type);
            holder.picImage = (ImageView) view.findViewById(R.id.img_lsit_item);
            view.setTag(holder);
        } else {
            // A recycled row already carries the holder that was attached when it was first
            // inflated.
            holder = (CategoryViewHolder) view.getTag();
        }
        ListCategory category = categories.get(position);
        holder.timeText.setText(category.getDateTimeString());
        holder.titleText.setText(category.getTitle());
        holder.introText.setText(category.getIntro());
        holder.typeText.setText(category.getTypeName());
        // A load starts on every bind, so a recycled row's ImageView is given the picture URI of
        // its current entry.
        this.imageLoader.displayImage(category.getPic(), holder.picImage, CommonUtil.getDisplayOptions(), this.imageLoadingListener);
        return view;
    }
}
