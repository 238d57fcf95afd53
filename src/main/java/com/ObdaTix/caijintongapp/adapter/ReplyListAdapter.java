/*
 * Lists comment replies with their content, time and parent user name, plus a type label and
 * title. The type field picks the source of that label and title: 0 reads the reply itself, and
 * any other value reads the reply's news item. Rows are recycled through a ReplyListViewHolder
 * kept in the view's tag.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.enter.Reply;
import com.ObdaTix.caijintongapp.util.CommonUtil;

import java.util.List;

/**
 * 我要评论Adapter
 */
public final class ReplyListAdapter extends BaseAdapter {
	private List<Reply> replies;
	private LayoutInflater inflater;

	private Context context;
	/**
	 * For any value other than 0, the reply and parent-name views are also made visible.
	 */
	private int type;

	public ReplyListAdapter(Context context, List<Reply> replies, int type) {
		this.inflater = LayoutInflater.from(context);

		this.context = context;
		this.replies = replies;
		this.type = type;
	}

	@Override
	public int getCount() {

		return this.replies.size();
	}

	@Override
	public Object getItem(int index) {

		return this.replies.get(index);
	}

	@Override
	public long getItemId(int index) {

		return index;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {

		ReplyListViewHolder holder;

		if (convertView == null) {

			convertView = this.inflater.inflate(
					R.layout.list_user_comment_item, null);

			holder = new ReplyListViewHolder();

			holder.replyView = (TextView) convertView
					.findViewById(R.id.tv_reply);
			holder.parentNameView = (TextView) convertView
					.findViewById(R.id.tv_user_parent_name);

			holder.typeView = (TextView) convertView
					.findViewById(R.id.tv_user_type);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.tv_user_title);
			holder.contentView = (TextView) convertView
					.findViewById(R.id.tv_user_content);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.tv_user_time);

			convertView.setTag(holder);

		} else {

			holder = (ReplyListViewHolder) convertView.getTag();

		}

		Reply reply = replies.get(index);

		holder.contentView.setText(reply.getContent());
		holder.timeView.setText(reply.getDateTimeString());

		holder.parentNameView.setText(reply.getParentUserName());

		// In both branches, CommonUtil.getTypeName turns the numeric type code into its display
		// name.
		if (type == 0) {
			holder.typeView.setText(CommonUtil.getTypeName(reply
					.getType()));
			holder.titleView.setText(reply.getTitle());
		} else {

			// Without a news item, the type and title views are cleared.
			if (reply.getNews() != null) {
				Log.i("MainActivity", "null" + index);
				holder.typeView.setText(CommonUtil.getTypeName(reply
						.getNews().getType()));

				holder.titleView.setText(reply.getNews().getTitle());

			} else {
				holder.typeView.setText("");
				holder.titleView.setText("");
			}

			// For type 0 these two views are never touched, so they keep the visibility the layout
			// gives them.
			holder.replyView.setVisibility(View.VISIBLE);
			holder.parentNameView.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

}
