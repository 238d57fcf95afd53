/*
 * Binds MessageObject entries to list_message_item rows. Each row shows an unread marker, a title,
 * a relative or literal date, the content and a delete button of fixed width. getView reuses
 * recycled rows through a MessageViewHolder tag and rebinds every field. It replaces the delete
 * button's click handler on each bind so a tap reports the current position. Taps reach the
 * listener registered with setDeleteListener and are ignored while none is registered.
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
import com.ObdaTix.caijintongapp.enter.MessageObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class MessageListAdapter extends BaseAdapter {
    /**
     * Set at construction and applied to every row's delete button.
     */
    private int deleteWidth;
    private Context context;
    private List<MessageObject> messages;
    private LayoutInflater inflater;

    /**
     * Package-visible so MessageDeleteClickListener reads it at tap time rather than at bind time.
     */
    MessageDeleteListener deleteListener = null;

    public MessageListAdapter(Context context, List<MessageObject> messages, int width) {
        this.context = context;
        this.messages = messages;
        this.deleteWidth = width;
        this.inflater = LayoutInflater.from(context);
    }

    public final void setDeleteListener(MessageDeleteListener listener) {
        this.deleteListener = listener;
    }

    @Override
    public final int getCount() {
        return this.messages.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.messages.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        MessageViewHolder holder;
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.list_message_item, null);
            holder = new MessageViewHolder(this);
            holder.statusImage = (ImageView) convertView.findViewById(R.id.img_status);
            holder.unreadImage = (ImageView) convertView.findViewById(R.id.img_status_1);
            holder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            holder.introText = (TextView) convertView.findViewById(R.id.tv_intro);
            holder.deleteView = (TextView) convertView.findViewById(R.id.item_del);
            convertView.setTag(holder);
        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }
        MessageObject message = this.messages.get(position);
        // Only the exact status "未读" (unread) shows the marker; any other value, null included,
        // hides it.
        if ("未读".equals(message.getIsRead())) {
            holder.unreadImage.setVisibility(View.VISIBLE);
        } else {
            holder.unreadImage.setVisibility(View.GONE);
        }
        holder.titleText.setText(message.getTitle());
        // The stored date must be in yyyy-MM-dd form to match. Today's date shows "今天" (today),
        // yesterday's shows "昨天" (yesterday), and any other value shows the stored string
        // unchanged.
        if (new SimpleDateFormat("yyyy-MM-dd").format(new Date()).equals(message.getDateTimeString())) {
            holder.timeText.setText("今天");
        } else {
            Calendar ca = Calendar.getInstance();
            ca.setTime(new Date());
            // steps back one day, rolling into the previous month or year when needed
            ca.add(Calendar.DATE, -1);
            Date d = ca.getTime();
            if (new SimpleDateFormat("yyyy-MM-dd").format(d).equals(message.getDateTimeString())) {
                holder.timeText.setText("昨天");
            } else {
                holder.timeText.setText(message.getDateTimeString());
            }
        }
        holder.introText.setText(message.getContent());
        holder.deleteView.setWidth(this.deleteWidth);

        // A new listener on every bind stops a recycled row from reporting the position of the
        // message it showed before.
        holder.deleteView.setOnClickListener(new MessageDeleteClickListener(this, position));
        return convertView;
    }
}
