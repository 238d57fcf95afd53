/*
 * Lists questions by row number and name in list_answer_item rows, recycling rows through a
 * QuestionItemHolder kept in the view's tag.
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
import com.ObdaTix.caijintongapp.enter.Question;

import java.util.List;

/**
 * 试题答案列表教程适配器
 */
public final class QuestionListAdapter extends BaseAdapter {
	private LayoutInflater inflater;

	private Context context;

	private List<Question> questions;

	public QuestionListAdapter(Context context, List<Question> questions) {

		this.context = context;
		this.questions = questions;

		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public final int getCount() {

		return this.questions.size();
	}

	@Override
	public final Object getItem(int index) {

		return this.questions.get(index);
	}

	@Override
	public final long getItemId(int index) {

		return index;
	}

	@Override
	public final View getView(int index, View convertView, ViewGroup parent) {

		QuestionItemHolder holder;

		// Only a new row is inflated and searched for its views; a recycled row reuses its holder
		// from the tag.
		if (convertView == null) {

			convertView = this.inflater.inflate(R.layout.list_answer_item,
					null);

			holder = new QuestionItemHolder(this);

			holder.numberView = (TextView) convertView
					.findViewById(R.id.tv_question_no);
			holder.contentView = (TextView) convertView
					.findViewById(R.id.tv_question_item);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.img_question_item);

			convertView.setTag(holder);

		} else {

			holder = (QuestionItemHolder) convertView.getTag();

		}

		// Concatenating with an empty string turns the row number into text; an int passed
		// straight to setText would be read as a string resource id.
		holder.numberView.setText(questions.get(index).getRowNo() + "");

		holder.contentView.setText(questions.get(index).getQname());

		// Setting the width to 0 on every bind collapses the image slot for each row, recycled or
		// new.
		ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
		params.width = 0;
		holder.imageView.setLayoutParams(params);

		return convertView;
	}

}
