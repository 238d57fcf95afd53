/*
 * Binds QuestionCategory entries to list_wrong_item rows. Each row shows a status icon chosen by
 * category ID, the category name and two action images. getView reuses recycled rows through a
 * QuestionCategoryViewHolder tag, rebinds the icon and name, and attaches fresh click handlers to
 * both images. A tap on the first image reports the row position with type 1 to the
 * OnScrollListener from setCategoryClickListener, and a tap on the second reports type 2. Taps are
 * ignored while no listener is set.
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
import com.ObdaTix.caijintongapp.listener.OnScrollListener;
import com.ObdaTix.caijintongapp.util.ResourceUtil;

import java.util.List;

public final class QuestionCategoryAdapter extends BaseAdapter {
	private Context context;
	private List<QuestionCategory> categories;
	private LayoutInflater inflater;
    
	/**
	 * Package-visible so both click listener classes read it when a tap happens.
	 */
	OnScrollListener categoryClickListener = null;
    
	public QuestionCategoryAdapter(Context context,
			List<QuestionCategory> categories) {
		this.categories = categories;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}
    
	public final void setCategoryClickListener(OnScrollListener listener) {
		this.categoryClickListener = listener;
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
	public final View getView(final int position, View view, ViewGroup viewGroup) {
		QuestionCategoryViewHolder holder;
		if (view == null) {
			view = this.inflater.inflate(R.layout.list_wrong_item, null);
			holder = new QuestionCategoryViewHolder(this);
			holder.statusImage = ( ImageView ) view.findViewById(R.id.img_practice_wrong_status);
			holder.nameText = ( TextView ) view.findViewById(R.id.tv_practice_wrong_item);
			holder.firstImage = ( ImageView ) view.findViewById(R.id.img_practice_wrong_item01);
			holder.secondImage = ( ImageView ) view.findViewById(R.id.img_practice_wrong_item02);
			view.setTag(holder);
		} else {
			holder = ( QuestionCategoryViewHolder ) view.getTag();
		}
		// The icon depends only on the category ID, so rows that share an ID show the same icon.
		holder.statusImage.setImageResource(ResourceUtil
				.getPracticeStatusDrawable(this.categories.get(position).getCategoryid()));
		holder.nameText.setText(this.categories.get(position).getName());

		holder.firstImage.setOnClickListener(new CategoryTypeOneClickListener(this, position));

		holder.secondImage.setOnClickListener(new CategoryTypeTwoClickListener(this, position));

		return view;
	}
}
