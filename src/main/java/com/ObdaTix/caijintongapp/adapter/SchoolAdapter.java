package com.ObdaTix.caijintongapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.enter.School;

import java.util.List;

/**
 * Adaper to drive list of school activities
 * @see School
 */
public final class SchoolAdapter extends BaseAdapter {
	
	/// Reusable reference to <code>SchoolViewHolder</code>
	private SchoolViewHolder holder;
	/// Reference to the parent application context
	private Context context;
	/// List of school item to be adapted
	private List<School> schools;
	
	/**
	 * Constructor that takes in a reference to the application context and list of schools
	 * @param context
	 * @param schools
	 */
	public SchoolAdapter(Context context, List<School> schools){
		this.context = context;
		this.schools = schools;
	}

	/**
	 * @return Number of items in the list
	 * @see #schools
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public final int getCount() {
		return schools.size();
	}

	/**
	 * @param position Index of the school item of interest
	 * @return School item at the given index
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public final Object getItem(int position) {
		return schools.get(position);
	}

	/**
	 * @param position Index of the School item of interest
	 * @return id of the school item at the given index, same as index for this type of adapter
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public final long getItemId(int position) {
		// Ids equal positions, so an id is not tied to a school if the list changes.
		return position;
	}

	/**
	 * @return View associated with each list cell
	 * @see #holder
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows keep their holder in the tag, so lookups by id run only once per inflated
		// view.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_school_item, null);
			// The shared holder field is reassigned on each bind, here or from the tag, so it
			// refers to the row bound last.
			holder = new SchoolViewHolder(this);
			holder.name = (TextView) convertView
					.findViewById(R.id.tv_school_item);
			convertView.setTag(holder);
		} else {
			holder = (SchoolViewHolder) convertView.getTag();
		}

		School school = schools.get(position);
		holder.name.setText(school.getName());
		
		return convertView;
	}
}
