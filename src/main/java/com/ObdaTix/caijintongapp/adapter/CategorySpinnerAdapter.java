/*
 * Spinner adapter that shows each QuestionCategory's name in a spinner_item row, reusing recycled
 * rows through a CategorySpinnerHolder stored as the view's tag.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.enter.QuestionCategory;

import java.util.List;

/**
 * 真题界面题目Spinner
 */
public final class CategorySpinnerAdapter extends BaseAdapter {
	private Context context;
	private List<QuestionCategory> categories;
	/**
	 * Holder of the row most recently bound; getView reassigns it on every call, so it carries no
	 * meaning between calls.
	 */
	private CategorySpinnerHolder holder;

	public CategorySpinnerAdapter(Context context,
                                  List<QuestionCategory> categories) {

		this.context = context;
		this.categories = categories;

	}

	@Override
	public final int getCount() {

		return this.categories.size();
	}

	@Override
	public final Object getItem(int index) {

		return this.categories.get(index);
	}

	@Override
	public final long getItemId(int index) {

		return index;
	}

	@Override
	public final View getView(int index, View convertView, ViewGroup parent) {

		// A null convertView means there is no recycled row: inflate one, look up its label once
		// and keep it in a holder tag. A recycled row gets its holder back from the tag.
		if (convertView == null) {

			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.spinner_item, null);

			holder = new CategorySpinnerHolder(this);

			holder.nameView = (TextView) convertView
					.findViewById(R.id.tv_spinner_center);

			convertView.setTag(holder);

		} else {

			holder = (CategorySpinnerHolder) convertView.getTag();

		}

		holder.nameView.setText(this.categories.get(index).getName());

		return convertView;
	}

}
