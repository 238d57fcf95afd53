/*
 * Shows a question's options after grading, marking each one as plain, wrong, right or both by
 * comparing two comma-separated letter codes. The constructor fills a per-option status array
 * once, and getView only maps each status and one-based option number to a drawable. Codes in
 * examCode mark 1, and codes in answerCode mark 2, or 3 where a 1 is already set. When the two
 * code strings are identical, the first pass is skipped.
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
import com.ObdaTix.caijintongapp.util.ResourceUtil;

import java.util.List;

/**
 * 选项状态的Adapter
 */
public final class OptionStatusAdapter extends BaseAdapter {

	private Context context;

	private List<QuestionOption> options;

	private String[] examCodes;
	private String[] answerCodes;

	/**
	 * True only when both raw code strings are equal, in which case no option is marked wrong.
	 */
	private boolean sameAnswer = false;
	private int statusCount = 0;
	/**
	 * Status per option: 0 none, 1 only in examCode, 2 only in answerCode, 3 in both. With only
	 * six slots, getView throws ArrayIndexOutOfBoundsException for a seventh option.
	 */
	private int[] statuses = new int[6];

	public OptionStatusAdapter(Context context, List<QuestionOption> options,
			String examCode, String answerCode) {

		this.context = context;
		this.options = options;

		if (answerCode.equals(examCode)) {
			sameAnswer = true;
		}

		// split(",") turns "A,C" into two codes, and each is compared whole against the option
		// letters.
		this.examCodes = examCode.split(",");
		this.answerCodes = answerCode.split(",");

		int optionsNum = options.size();
		int examNum = examCodes.length;
		int answerNum = answerCodes.length;

		// start keeps the search moving forward, because after a code matches option k the next
		// code is searched from k + 1. If options 0 to 3 have letters A to D, "C,A" marks index 2,
		// and A is then never found.
		int start = 0;
		// 两组代码不同时，标记examCode中的选项（显示为错误）
		if (!sameAnswer) {

			for (int j = 0; j < examNum; j++) {

				for (int k = start; k < optionsNum; k++) {

					String letter = ResourceUtil.getLetterForIndex(k);

					if (letter.equals(examCodes[j])) {

						statuses[k] = 1;
						start = k + 1;
						break;
					}
				}

			}

		}

		// 标记answerCode中的选项
		for (int index = 0; index < answerNum; index++) {

			// Unlike the first pass, each answer code is searched across all options, so the order
			// of answerCode does not matter.
			for (int k = 0; k < optionsNum; k++) {

				String letter = ResourceUtil.getLetterForIndex(k);
				if (letter.equals(answerCodes[index])) {

					// Status 2 or 3 is left as it is, so a repeated answer code changes nothing.
					if (statuses[k] == 0) {
						// 未标记，设置为正确标记
						statuses[k] = 2;
					} else if (statuses[k] == 1) {
						// 两组中都有，设置为一半对一半错
						statuses[k] = 3;
					}
				}
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public final int getCount() {

		return this.options.size();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public final Object getItem(int index) {

		return this.options.get(index);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public final long getItemId(int index) {

		return index;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getView(int, android.view.View,
	 * android.view.ViewGroup)
	 */
	@Override
	public final View getView(int index, View convertView, ViewGroup parent) {

		OptionStatusHolder holder;

		if (convertView == null) {

			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.list_option_item, null);

			holder = new OptionStatusHolder(this);

			holder.statusView = (ImageView) convertView
					.findViewById(R.id.img_select_status);
			holder.contentView = (TextView) convertView
					.findViewById(R.id.tv_select_content);
			holder.contentImage = (ImageView) convertView
					.findViewById(R.id.img_select_content);

			convertView.setTag(holder);

		} else {

			holder = (OptionStatusHolder) convertView.getTag();

		}

		// Statuses only run from 0 to 3, so the final else handles 3.
		if (statuses[index] == 0) {
			// 非错误也不正确
			holder.statusView
					.setImageResource(ResourceUtil.getNormalDrawable(index + 1));
		} else if (statuses[index] == 1) {
			// 错误状态
			int drawableId = 0;
			// Drawables are chosen by one-based option number; only numbers 1 to 6 have a case.
			switch (index + 1) {
			case 1:
				drawableId = R.drawable.a_error;
				break;
			case 2:
				drawableId = R.drawable.b_error;
				break;
			case 3:
				drawableId = R.drawable.c_error;
				break;
			case 4:
				drawableId = R.drawable.d_error;
				break;
			case 5:
				drawableId = R.drawable.e_error;
				break;
			case 6:
				drawableId = R.drawable.f_error;
				break;
			}

			holder.statusView.setImageResource(drawableId);

		} else if (statuses[index] == 2) {
			// 正确状态
			int drawableId = 0;
			switch (index + 1) {
			case 1:
				drawableId = R.drawable.a_correct;
				break;
			case 2:
				drawableId = R.drawable.b_correct;
				break;
			case 3:
				drawableId = R.drawable.c_correct;
				break;
			case 4:
				drawableId = R.drawable.d_correct;
				break;
			case 5:
				drawableId = R.drawable.e_correct;
				break;
			case 6:
				drawableId = R.drawable.f_correct;
				break;
			}

			holder.statusView.setImageResource(drawableId);

		} else {
			// 一半对一半错
			int drawableId = 0;
			switch (index + 1) {
			case 1:
				drawableId = R.drawable.a_correct_error;
				break;
			case 2:
				drawableId = R.drawable.b_correct_error;
				break;
			case 3:
				drawableId = R.drawable.c_correct_error;
				break;
			case 4:
				drawableId = R.drawable.d_correct_error;
				break;
			case 5:
				drawableId = R.drawable.e_correct_error;
				break;
			case 6:
				drawableId = R.drawable.f_correct_error;
				break;
			}
			holder.statusView.setImageResource(drawableId);
		}

		holder.contentView.setText(this.options.get(index).getOpname());

		return convertView;
	}

}
