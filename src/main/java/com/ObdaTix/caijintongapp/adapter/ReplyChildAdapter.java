package com.ObdaTix.caijintongapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.enter.Reply;
import com.ObdaTix.caijintongapp.util.CommonUtil;

import java.util.List;
import java.util.Random;

/**
 * Adaper to drive list of child replies
 * @see Reply
 */
public final class ReplyChildAdapter extends BaseAdapter {
	
	/// Reference to the parent application context
	Context context;
	/// List of reply items to be adapted
	private List<Reply> replies;
	/// Reusable reference to <code>ReplyChildViewHolder</code>
	private ReplyChildViewHolder holder;
	/// Load complete listener
	private com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener loadingListener = new ReplyChildImageListener(this);
	/// Reference to the instance of universal-image-loader to load image
	private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
	/// News number associated with the comment
	String newsNo;
	/// Number of the parent reply
	String replyNo;
	
	/**
	 * Constructor that takes in the context, the child replies and the numbers of the parent news and reply
	 * @param context
	 * @param replies
	 * @param newsNo
	 * @param replyNo
	 * @see #replies
	 * @see #context
	 */
	public ReplyChildAdapter(Context context, List<Reply> replies,
			String newsNo, String replyNo) {
		this.context = context;
		this.replies = replies;
		// newsNo and replyNo belong to the parent reply and are shared by every child row. The
		// click listener sends them as to_newsno and SeqNo.
		this.newsNo = newsNo;
		this.replyNo = replyNo;
		// The loader obtained here is reused for every row.
		imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
	}
	
	/**
	 * Get the number of associated replies
	 * @see #replies
	 */
	@Override
	public final int getCount() {
		return replies.size();
	}

	/**
	 * Return the reply at the given position or index
	 * @param position
	 * @return the reply at the given position
	 */
	@Override
	public final Object getItem(int position) {
		return replies.get(position);
	}

	/**
	 * Return the id of the reply at the given position or index
	 * @param position
	 * @return the id of the reply at the given position
	 */
	@Override
	public final long getItemId(int position) {
		return position;
	}

	/**
	 * Assign ui components or layouts to the list
	 * @param position
	 * @param convertView
	 * @param parent
	 * @see #holder
	 * @see #imageLoader
	 * @see #loadingListener
	 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// holder pattern
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_reply_item_item, null);
			// The shared holder field is reassigned on each bind, so it only refers to the row
			// bound last.
			holder = new ReplyChildViewHolder(this);
			holder.image = (ImageView) convertView
					.findViewById(R.id.img_reply_url);
			holder.nickName = (TextView) convertView
					.findViewById(R.id.tv_reply_nick_name);
			holder.parentName = (TextView) convertView
					.findViewById(R.id.tv_reply_parent_name);
			holder.content = (TextView) convertView
					.findViewById(R.id.tv_reply_content);
			holder.time = (TextView) convertView
					.findViewById(R.id.tv_reply_time);
			holder.container = (LinearLayout) convertView
					.findViewById(R.id.linear_reply);
			convertView.setTag(holder);
		} else {
			holder = (ReplyChildViewHolder) convertView.getTag();
		}

		// Each bind reads the reply at this position afresh, and the click listener below is
		// rebuilt. A recycled row therefore never opens a stale reply.
		final Reply reply = replies.get(position);
		holder.nickName.setText(reply.getNickName());
		holder.parentName.setText(reply.getParentUserName());
		holder.content.setText(reply.getContent());
		holder.time.setText(reply.getDateTimeString());
		// 加载、显示网络图片
		// append a random query parameter to the image url
		StringBuffer strBuf = new StringBuffer(reply.getImg_Url());
		// nextInt(10000) + 1000 yields 1000 to 10999, for example ?4321 appended. Only the loaded
		// address carries it; the reply keeps its own.
		strBuf.append("?")
				.append(new Random().nextInt(10000) + 1000);
		imageLoader.displayImage(strBuf.toString(),
				holder.image, CommonUtil.getDisplayOptions(), loadingListener);
		// 回复二级评论
		holder.container
				.setOnClickListener(new ReplyChildClickListener(this, reply));

		return convertView;
	}
}
