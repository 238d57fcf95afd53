package com.ObdaTix.caijintongapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.activity.SelectListActivity;
import com.ObdaTix.caijintongapp.enter.ListCategory;
import com.ObdaTix.caijintongapp.listener.OnItemClickListener;

import java.util.List;

/**
 * Adaper to drive a selectable list of areas
 * @see ListCategory
 */
public final class ListCategoryAdapter extends BaseAdapter {

    /// List of ListCategory items
    private List<ListCategory> categories;
    /// Reference to the layout inflater
    private LayoutInflater inflater;
    /// Filter key passed in by the caller
    private String filterKey;
    /// Filter value passed in by the caller
    private String filterValue;


    
    /// Listener when any cell in the list view is tapped.
    private OnItemClickListener selectionListener = null;

    /**
     * Row index of the selection, refreshed from SelectListActivity on every bind; 0 means the
     * leading nationwide row.
     */
    private int selectedIndex;
   
    /**
     * Constructor that takes in parameters such as the context, list of of categories and a key/value string parameters
     * @param context
     * @param categories
     * @param key
     * @param value
     */
    public ListCategoryAdapter(Context context, List<ListCategory> categories, String key, String value){
        inflater = LayoutInflater.from(context);
        this.categories = categories;
        filterKey = key;
        filterValue = value;
    }

    /**
     * Get the associated list size, plus one leading row when the list is not empty
     */
    @Override
    public final int getCount() {
        // An empty list gives zero rows, so the nationwide row appears only when there is at least
        // one category. Example: 5 categories give 6 rows, and rows 1 to 5 show categories 0 to 4.
        return categories.size() == 0 ? categories.size() : categories.size()+1;
    }

    /**
     * Get the category shown at the given row, null for the leading nationwide row
     */
    @Override
    public final Object getItem(int position) {
        return position == 0 ? null : categories.get(position - 1);
    }

    /**
     * Get the item id for the item at the given position
     * @param position
     * @return this position instead (of item id) since this type of adapter yields item of this kind
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Generate the necessary view for the list cell
     * @see #inflater to inflate the custom list view
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SectionViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_select, null);
			holder = new SectionViewHolder(this);
			holder.titleView = (TextView) convertView
                    .findViewById(R.id.tv_list_item);
            holder.layout = (RelativeLayout) convertView
			        .findViewById(R.id.view);
			holder.imageView = (ImageView) convertView
			        .findViewById(R.id.item_location);
            convertView.setTag(holder);
        } else {
            holder = (SectionViewHolder) convertView.getTag();
        }

        // the first row stands for the whole country, the others are shifted by one
        if(position == 0){ // first row
            holder.titleView.setText("全国");
        } else {
            // position - 1 maps rows back to categories, because row 0 has no category behind it.
            holder.titleView.setText(categories.get(position-1).getArea());
        }
        selectedIndex = SelectListActivity.selectedItem;
        // Visibility is set in both branches, so a recycled row never keeps a stale marker. A
        // change to the static selection shows only when rows are redrawn.
        if(selectedIndex == position) {
        	holder.imageView.setVisibility(View.VISIBLE);
        } else {
        	holder.imageView.setVisibility(View.GONE);
        }

        return convertView;
    }

}
