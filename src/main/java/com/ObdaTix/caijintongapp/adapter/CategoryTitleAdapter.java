/*
 * Shows ListCategory entries as plain title rows in the list_item1 layout. Every row except the
 * first has a divider above it, and only the last row has a footer view. getView reuses recycled
 * views through a TitleViewHolder tag, then sets the divider, title text and footer from the
 * position and the entry. The title uses the entry's short title and falls back to the full title.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.enter.ListCategory;

import java.util.List;

public final class CategoryTitleAdapter extends BaseAdapter {
    private Context context;
    /**
     * Created once in the constructor and reused for every newly inflated row.
     */
    private LayoutInflater inflater;
    private List<ListCategory> categories;

    public CategoryTitleAdapter(Context context, List<ListCategory> categories) {
        this.categories = categories;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return this.categories.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.categories.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        TitleViewHolder titleViewHolder;
        if (view == null) {
            view = this.inflater.inflate(R.layout.list_item1, null);
            titleViewHolder = new TitleViewHolder(this);
            titleViewHolder.titleText = (TextView) view.findViewById(R.id.tv_list_item);
            titleViewHolder.dividerView = view.findViewById(R.id.view_list_item);
            titleViewHolder.footerView = view.findViewById(R.id.view_list_footer);
            view.setTag(titleViewHolder);
        } else {
            titleViewHolder = (TitleViewHolder) view.getTag();
        }
        // both branches set visibility because a recycled view keeps its last state
        if (position == 0) {
            titleViewHolder.dividerView.setVisibility(View.GONE);
        } else {
            titleViewHolder.dividerView.setVisibility(View.VISIBLE);
        }
        // A null or empty short title falls back to the full title, so a short title of "" with a
        // title of "Markets" shows "Markets".
        if (this.categories.get(position).getShortTitle() != null && !"".equals(this.categories.get(position).getShortTitle())) {
            titleViewHolder.titleText.setText(categories.get(position).getShortTitle());
        } else {
            titleViewHolder.titleText.setText(categories.get(position).getTitle());
        }
        // The first test is true for any non-empty list; with three entries, only position 2 shows
        // the footer.
        if (categories.size() - 1 >= 0 && position == categories.size() - 1) {
            titleViewHolder.footerView.setVisibility(View.VISIBLE);
        } else {
            titleViewHolder.footerView.setVisibility(View.GONE);
        }
        return view;
    }
}
