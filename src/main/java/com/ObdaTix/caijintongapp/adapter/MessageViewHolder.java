/*
 * Caches the child views of one MessageListAdapter row, including the delete button and unread
 * marker, so they are found once per inflated row.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class MessageViewHolder {
    public TextView deleteView;
    public TextView introText;
    public ImageView statusImage;
    public ImageView unreadImage;
    public TextView timeText;
    public TextView titleText;
    final MessageListAdapter adapter;

    public MessageViewHolder(MessageListAdapter adapter) {
        this.adapter = adapter;
    }
}
