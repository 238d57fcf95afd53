/*
 * Logs the raw body and ignores a body that is exactly "[]". Otherwise it parses the body with
 * fastjson into Reply objects and posts the list as message.obj to the fragment's handler, which
 * merges it into the rows.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.os.Message;
import android.util.Log;

import com.ObdaTix.caijintongapp.enter.Reply;
import com.alibaba.fastjson.JSONArray;
import com.android.volley.Response;

import java.util.List;

final class NewsCommentResponseListener implements Response.Listener<String>{
	NewsCommentResponseListener(NewsCommentFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void onResponse(String response) {
		Log.i("MainActivity", response);
		if(!"[]".equals(response))
		{
			List<Reply> replies = JSONArray.parseArray(response, Reply.class); 
			Message message =fragment.handler.obtainMessage();
			message.obj=replies;
			fragment.handler.sendMessage(message);
		}

	}
	final NewsCommentFragment fragment;
}
