package com.ObdaTix.caijintongapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;

/**
 * Adapter for a list of location names
 */
public final class LocationAdapter extends BaseAdapter {

    /// String array of locations
    private String[] locations;
    /// Reference to the layout inflater
    private LayoutInflater inflater;
    // show nextArrow or not
    private boolean showNext;

    /**
     * Constructor that takes in parameters such as the context and list of names
     * @param context
     * @param names
     * @param isShowNext
     */
    public LocationAdapter(Context context, String[] names, boolean isShowNext){
        inflater = LayoutInflater.from(context);
        locations = names;
        showNext = isShowNext;
    }

    /**
     * @return Number of items in the list
     * @see #locations
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public final int getCount() {
        return locations.length;
    }

    /**
     * @param position Index of the list item of interest
     * @return the given index
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public final Object getItem(int position) {
        // Returns the position boxed as an Integer, not the location name.
        return position;
    }

    /**
     * @param position Index of the List item of interest
     * @return id of the list item at the given index, same as index for this type of adapter
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * @return View associated with each list cell
     * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        LocationViewHolder holder;
        if(convertView == null){
            convertView = inflater.inflate(R.layout.select_location_item_layout, null);
            // The holder is built only for a newly inflated view and is reused through the tag.
            holder = new LocationViewHolder();
            holder.nextArrow = (ImageView) convertView.findViewById(R.id.location_next);
            holder.name = (TextView) convertView.findViewById(R.id.location_name);
            convertView.setTag(holder);
        }else {
            holder = (LocationViewHolder) convertView.getTag();
        }

        holder.name.setText(locations[position]);
        // no arrow on the first four and the last two rows
        if(showNext){
            // Example: with 10 names the arrow shows only on rows 4 to 7. With 6 or fewer names,
            // no row shows it, because the two ranges cover every row.
            holder.nextArrow.setVisibility(
                    position == 0 || position == 1 || position == 2 || position == 3  || position == locations.length-1 || position == locations.length-2 ? View.GONE : View.VISIBLE);

        } else {
            // Without showNext every row hides the arrow, so a recycled row never keeps a visible
            // one.
            holder.nextArrow.setVisibility(View.GONE);
        }

        return convertView;
    }
   

}
