/*
 * Receives a parsed page. When pageIndex is 1 it clears the fragment's replies first, then appends
 * the page and notifies the adapter to redraw.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.os.Handler;
import android.os.Message;

import com.ObdaTix.caijintongapp.enter.Reply;

import java.util.List;

final class NewsReplyHandler extends Handler {
	final NewsReplyFragment fragment;
	NewsReplyHandler(NewsReplyFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void handleMessage(Message message) {
		List<Reply> replies = (List<Reply>)message.obj;
		if (fragment.pageIndex == 1) fragment.replies.clear();
		fragment.replies.addAll(replies);
		fragment.adapter.notifyDataSetChanged();
	}
}
