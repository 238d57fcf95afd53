package com.ObdaTix.caijintongapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.enter.Analysis;

import java.util.List;

/**
 * Adaper to drive answer analysis questions
 * @see Analysis
 */
public final class AnalysisAdapter extends BaseAdapter {
	
	/// Reference to the parent application contect
	private Context context;
	/// List analysis items
	private List<Analysis> analyses;
	/// Reference to the system layout inflater
	private LayoutInflater inflater;
	
	/**
	 * Constructor that takes in parameters such as the application context and the list of analysis items
	 * @param context
	 * @param analyses
	 */
	public AnalysisAdapter(Context context, List<Analysis> analyses){
		// The inflater below is derived from this context once and reused for every row.
		this.context = context;
		this.analyses = analyses;
		inflater = LayoutInflater.from(context);
	}
	
	/**
	 * @return Number of items in the list
	 * @see #analyses
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public final int getCount() {
		return analyses.size();
	}

	/**
	 * @param position Index of the analysis item of interest
	 * @return Analysis item at the given index
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public final Object getItem(int position) {
		return analyses.get(position);
	}

	/**
	 * @param position Index of the analysis item of interest
	 * @return id of the analysis item at the given index, same as index for this type of adapter
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public final long getItemId(int position) {
		// Ids equal positions, so an id is not tied to an analysis item if the list changes order
		// or size.
		return position;
	}

	/**
	 * @return View associated with each list cell
	 * @see #inflater
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		AnswerHolder holder;
		if (convertView == null) {
			// Inflated with no parent, so the item root's layout params are not resolved against
			// the list; the holder is built only here and reused through the tag.
			convertView = inflater.inflate(R.layout.list_answer_item, null);
			holder = new AnswerHolder(this);
			holder.imageView = (ImageView) convertView.findViewById(R.id.img_question_item);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.tv_question_item);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_question_no);
			convertView.setTag(holder);
		} else {
			holder = (AnswerHolder) convertView.getTag();
		}
		// Concatenating with an empty string picks the CharSequence overload of setText, so the
		// number is shown as text rather than read as a resource id.
		holder.titleView.setText(analyses.get(position).getRowNum() + "");
		holder.subtitleView.setText(analyses.get(position).getQname());
		// do the conditional check for the image graphics
		holder.imageView.setImageResource(getResultIcon(position));
		return convertView;
	}

	/**
	 * Picks the icon for the analysis item at the given position
	 * @param position Index of the analysis item of interest
	 * @return R.drawable.z_error if isright is 0, R.drawable.z_correct if isright is 1, 1 otherwise
	 */
	private final int getResultIcon(int position){
		int resId = 1;
		// Only isright values 0 and 1 map to an icon.
		switch (analyses.get(position).getIsright()) {
			case 0:
				resId = R.drawable.z_error;
				break;
			case 1:
				resId = R.drawable.z_correct;
				break;
			default:
				break;
		}
		return resId;
	}
	
}
