/*
 * Parses a message page reply into MessageA and passes its return object to the activity's
 * handler, which appends it to the list.
 */
package com.ObdaTix.caijintongapp.activity;

import android.os.Message;

import com.ObdaTix.caijintongapp.enter.MessageA;
import com.alibaba.fastjson.JSON;

final class MessageResponseListener implements
		com.android.volley.Response.Listener {
	final MessageActivity activity;
	MessageResponseListener(MessageActivity messageactivity) {
		activity = messageactivity;
	}

	@Override
	public final void onResponse(Object obj) {
		String requestStr = (String) obj;
		MessageA messageA = JSON.parseObject(requestStr,
				MessageA.class);
		Message msg = activity.handler.obtainMessage();
		// Sent as the raw return object; MessageHandler casts it to a List.
		msg.obj = messageA.getReturnObject();
		activity.handler.sendMessage(msg);
	}
}
