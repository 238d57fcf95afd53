/*
 * Appends each page of messages delivered by MessageResponseListener to the activity's list and
 * refreshes the adapter on the handler's thread.
 */
package com.ObdaTix.caijintongapp.activity;

import android.os.Handler;
import android.os.Message;

import java.util.List;

final class MessageHandler extends Handler {

	final MessageActivity activity;

	MessageHandler(MessageActivity messageactivity) {
		activity = messageactivity;
	}

	public final void handleMessage(Message msg) {
		List messageObjects = (List) msg.obj;
		activity.messages.addAll(messageObjects);
		activity.messageAdapter.notifyDataSetChanged();
	}
}
