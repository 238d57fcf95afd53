/*
 * List adapter for practice categories. Each row shows the category name, an item icon or a
 * divider, and a status drawable chosen by category id. Rows are reused through a
 * PracticeCategoryViewHolder in the view tag, so each branch sets the visibility of both competing
 * views.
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
import com.ObdaTix.caijintongapp.enter.QuestionCategory;
import com.ObdaTix.caijintongapp.util.ResourceUtil;

import java.util.List;

public final class PracticeCategoryAdapter extends BaseAdapter {
	private List<QuestionCategory> categories;
	private Context context;
	private LayoutInflater inflater;
	private AdapterMarker helper = null;
	public PracticeCategoryAdapter(Context context,
			List<QuestionCategory> categories) {
		this.categories = categories;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return categories.size();
	}

	@Override
	public Object getItem(int position) {
		return categories.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PracticeCategoryViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_practice, null);
			holder = new PracticeCategoryViewHolder();
			holder.statusImage = (ImageView) convertView
					.findViewById(R.id.img_practice_status);
			holder.statusImage2 = (ImageView) convertView
					.findViewById(R.id.img_practice_status2);
			holder.itemImage = (ImageView) convertView
					.findViewById(R.id.img_practice_item);
			holder.itemText = (TextView) convertView
					.findViewById(R.id.tv_practice_item);
			holder.divider = convertView
					.findViewById(R.id.view);
			convertView.setTag(holder);
		} else {
			holder = (PracticeCategoryViewHolder) convertView.getTag();
		}
		// Category 19 shows the divider in place of the item icon; any other id shows the icon and
		// hides the divider.
		if (categories.get(position).getCategoryid() == 19) {
			holder.divider.setVisibility(View.VISIBLE);			
			holder.itemImage.setVisibility(View.GONE);
		} else {
			holder.itemImage.setVisibility(View.VISIBLE);
			holder.divider.setVisibility(View.GONE);
		}
		
		// Ids 21 to 24 put the status drawable in the second status slot and hide the first, and
		// all other ids use the first slot. For example, id 22 fills statusImage2 and id 20 fills
		// statusImage. In both cases ResourceUtil picks the drawable by id.
		if (categories.get(position).getCategoryid() != 21
				&& categories.get(position).getCategoryid() != 22
				&& categories.get(position).getCategoryid() != 23
				&& categories.get(position).getCategoryid() != 24
				) {
			holder.statusImage.setImageResource(ResourceUtil
					.getPracticeStatusDrawable(categories.get(position)
							.getCategoryid()));	
			holder.statusImage.setVisibility(View.VISIBLE);
			holder.statusImage2.setVisibility(View.GONE);
		}else{
			holder.statusImage2.setImageResource(ResourceUtil
					.getPracticeStatusDrawable(categories.get(position)
							.getCategoryid()));
			holder.statusImage.setVisibility(View.GONE);
			holder.statusImage2.setVisibility(View.VISIBLE);
			
		}

		// The name is set for every row, so a reused row never keeps an old name.
		holder.itemText.setText(categories.get(position).getName());

		return convertView;
	}

}
