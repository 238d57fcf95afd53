package com.ObdaTix.caijintongapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.activity.SelectInstitutionActivity;
import com.ObdaTix.caijintongapp.enter.Company;
import com.ObdaTix.caijintongapp.listener.OnItemClickListener;

import java.util.List;

/**
 * Adaper to drive a selectable list of companies
 * @see Company
 */
public final class CompanyAdapter extends  BaseAdapter {

    /// List of Company items
    private List<Company> companies;
    /// Reference to the layout inflater
    private LayoutInflater inflater;
    /// Filter key passed in by the caller
    private String filterKey;
    /// Filter value passed in by the caller
    private String filterValue;
    /// Reference to the parent list view
    private ListView listView;

    private int defaultIndex = 0;
    /// Listener when any cell in the list view is tapped.
    private OnItemClickListener selectionListener = null;
   
    /**
     * Row index of the selection, refreshed from SelectInstitutionActivity on every bind; 0 means
     * the leading all-companies row.
     */
    private int selectedIndex;
    
    /**
     * Constructor that takes in parameters such as the context, list of companies, a key/value string parameters
     * and the list parent view
     * @param context
     * @param companies
     * @param key
     * @param value
     * @param listView
     */
    public CompanyAdapter(Context context, List<Company> companies, String key, String value, ListView listView){
        inflater = LayoutInflater.from(context);
        this.companies = companies;
        filterKey = key;
        filterValue = value;
        this.listView = listView;
    }

    /**
     * Get the associated list size, plus one leading row when the list is not empty
     */
    @Override
    public final int getCount() {
        // An empty list gives zero rows, so the leading all-companies row appears only when there
        // is at least one company. Example: 3 companies give 4 rows, and rows 1 to 3 show
        // companies 0 to 2.
        return companies.size() == 0 ? companies.size() : companies.size()+1;
    }

    /**
     * Get the company shown at the given row, null for the leading all-companies row
     */
    @Override
    public final Object getItem(int position) {
        return position == 0 ? null : companies.get(position - 1);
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
    	CompanyViewHolder holder;
    	
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_select, null);
			holder = new CompanyViewHolder(this);
			holder.name = (TextView) convertView
                    .findViewById(R.id.tv_list_item);
            holder.container = (RelativeLayout) convertView
			        .findViewById(R.id.view);
			holder.marker = (ImageView) convertView
			        .findViewById(R.id.item_location);
            convertView.setTag(holder);
        } else {
            holder = (CompanyViewHolder) convertView.getTag();
        }

        // the first row stands for all companies, the others are shifted by one
        if(position == 0){ // first row
            holder.name.setText("全部机构");
        } else {
            // position - 1 maps rows back to companies, because row 0 has no company behind it.
            holder.name.setText(companies.get(position-1).getShortName());
        }
        
		// 设置选中效果
		selectedIndex = SelectInstitutionActivity.selectedItem;
		// The static selection is read per bind, so a change shows only when rows are redrawn. The
		// marker is set both ways, so a recycled row never keeps a stale one.
		if(selectedIndex == position) {
			holder.marker.setVisibility(View.VISIBLE);
		} else {	
			holder.marker.setVisibility(View.GONE);
		}
        return convertView;
    }

}
