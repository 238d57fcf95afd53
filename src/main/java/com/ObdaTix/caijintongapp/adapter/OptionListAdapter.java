/*
 * Lists the options of a choice question and draws each option's letter icon as selected or
 * normal, sending taps on the icon to an OnItemClickListener. The selected option is found by
 * comparing one answer code with the letter ResourceUtil gives for each row index.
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
import com.ObdaTix.caijintongapp.enter.QuestionOption;
import com.ObdaTix.caijintongapp.listener.OnItemClickListener;
import com.ObdaTix.caijintongapp.util.ResourceUtil;

import java.util.List;

/**
 * 选择题的选项的Adapter
 */
public final class OptionListAdapter extends BaseAdapter {

	private List<QuestionOption> options;

	/**
	 * Code of the chosen answer; a row shows as selected only when this string equals that row's
	 * letter exactly.
	 */
	private String answerCode;

	private Context context;
	OnItemClickListener listener;

	public OptionListAdapter(Context context, List<QuestionOption> options,
			String answerCode, OnItemClickListener listener) {
		this.context = context;
		this.options = options;
		this.answerCode = answerCode;

		this.listener = listener;
	}

	@Override
	public final int getCount() {

		return this.options.size();
	}

	@Override
	public final Object getItem(int index) {

		return this.options.get(index);
	}

	@Override
	public final long getItemId(int index) {

		return index;
	}

	@Override
	public final View getView(int index, View convertView, ViewGroup parent) {

		OptionItemHolder holder;

		if (convertView == null) {

			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.list_option_item, null);

			holder = new OptionItemHolder(this);

			holder.statusView = (ImageView) convertView
					.findViewById(R.id.img_select_status);
			holder.contentView = (TextView) convertView
					.findViewById(R.id.tv_select_content);
			holder.contentImage = (ImageView) convertView
					.findViewById(R.id.img_select_content);

			convertView.setTag(holder);

		} else {

			holder = (OptionItemHolder) convertView.getTag();

		}

		String letter = ResourceUtil.getLetterForIndex(index);
		// ResourceUtil's drawables take a one-based number, hence index + 1: row 0 uses
		// getSelectDrawable(1) when selected and getNormalDrawable(1) otherwise.
		if (answerCode.equals(letter)) {
			// 为所选答案时
			holder.statusView
					.setImageResource(ResourceUtil.getSelectDrawable(index + 1));
		} else {
			// 不为所选答案时
			holder.statusView
					.setImageResource(ResourceUtil.getNormalDrawable(index + 1));
		}

		holder.contentView.setText(this.options.get(index).getOpname());

		// A new listener is set on every bind, so a recycled row's icon reports its current index
		// rather than the index of the row it was built for.
		holder.statusView.setOnClickListener(new OptionClickListener(this, index));

		return convertView;
	}

}
