/*
 * Ignores a body that is exactly "[]". Any other body is parsed with fastjson into Reply objects,
 * and the list is posted as message.obj to the fragment's handler for merging.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.os.Message;

import com.ObdaTix.caijintongapp.enter.Reply;
import com.alibaba.fastjson.JSONArray;
import com.android.volley.Response;

import java.util.List;

final class NewsReplyResponseListener implements Response.Listener<String>{
	NewsReplyResponseListener(NewsReplyFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void onResponse(String response) {
		if(!"[]".equals(response))
		{
			List<Reply> replies = JSONArray.parseArray(response, Reply.class); 
			Message message =fragment.handler.obtainMessage();
			message.obj=replies;
			fragment.handler.sendMessage(message);
		}
	}
	final NewsReplyFragment fragment;
}
