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
import com.ObdaTix.caijintongapp.myview.MyListView;
import com.ObdaTix.caijintongapp.util.CommonUtil;

import java.util.List;
import java.util.Random;

/**
 * Adaper to drive list of replies
 * @see Reply
 */
public final class ReplyAdapter extends BaseAdapter {
	
	/// Reference to the parent application context
	Context context;
	/// List of reply items to be adapted
	private List<Reply> replies;
	/// Reusable reference to <code>ReplyViewHolder</code>
	private ReplyViewHolder holder;
	/// Loading listener
	private com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener loadingListener = new ReplyImageListener(this);
	/// Reference to the instance of universal-image-loader to load image
	private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
	
	/**
	 * Constructor that takes in the context and the replies to show
	 * @param context
	 * @param replies
	 * @see #replies
	 * @see #context
	 */
	public ReplyAdapter(Context context, List<Reply> replies) {
		this.context = context;
		this.replies = replies;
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
					R.layout.list_reply_item, null);
			holder = new ReplyViewHolder(this);
			holder.image = (ImageView) convertView
					.findViewById(R.id.img_reply_url);
			holder.nickName = (TextView) convertView
					.findViewById(R.id.tv_reply_nick_name);
			holder.content = (TextView) convertView
					.findViewById(R.id.tv_reply_content);
			holder.time = (TextView) convertView
					.findViewById(R.id.tv_reply_time);
			holder.childList = (MyListView) convertView
					.findViewById(R.id.list_reply_second);
			holder.container = (LinearLayout) convertView
					.findViewById(R.id.linear_reply);
			convertView.setTag(holder);
		} else {
			holder = (ReplyViewHolder) convertView.getTag();
		}

		final Reply reply = replies.get(position);
		
		// A new child adapter is built on every bind because a recycled row may now show a
		// different reply. The parent's news and reply numbers go in as strings for the child
		// rows' clicks.
		holder.childList.setAdapter(
				new ReplyChildAdapter(context,
						reply.getChildren(), "" + reply.getNewsNo(),
						""+reply.getReplyNo()));
		holder.nickName.setText(reply.getNickName());
		holder.content.setText(reply.getContent());
		holder.time.setText(reply.getDateTimeString());
		// 加载、显示网络图片
		// append a random query parameter to the image url
		StringBuffer strBuf = new StringBuffer(reply.getImg_Url());
		// nextInt(10000) + 1000 yields 1000 to 10999, so a URL gets, for example, ?4321 appended.
		// Only the loaded address carries it; the reply keeps its own.
		strBuf.append("?")
				.append(new Random().nextInt(10000) + 1000);
		imageLoader.displayImage(strBuf.toString(),
				holder.image, CommonUtil.getDisplayOptions(), loadingListener);
		// 回复二级评论
		holder.container.setOnClickListener(new ReplyClickListener(this, reply));

		return convertView;
	}
}
