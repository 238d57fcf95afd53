/*
 * Shows replies to the news item passed as to_newsno. onCreate reads the user id from preferences,
 * puts a comment button into the action bar, shows a loading dialog and queues a reply list
 * request. The request listeners and the button listener receive this activity. onCreate itself
 * creates no replies list and sets no adapter, so replies and adapter stay null here.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.ReplyAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.Reply;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.PrefsHelper;
import com.ObdaTix.caijintongapp.util.PlatformTrustManager;

import java.util.List;

@SuppressLint("NewApi")
public class ListReplyActivity extends BaseHeaderActivity {
	ListView listView;
	List<Reply> replies;
	ReplyAdapter adapter;

	String newsNo;
	private TextView writeButton;
	String userId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_reply);
		newsNo = getIntent().getStringExtra("to_newsno");
		// Read only here in onCreate, not again on later starts.
		userId = new PrefsHelper(this.getApplicationContext()).getString("user_id");
		ActionBar actionBar = getActionBar();
		View view = actionBar.getCustomView();

		writeButton = (TextView) view.findViewById(R.id.tv_reply_comment);
		writeButton.setText("评论文章");
		writeButton.setVisibility(View.VISIBLE);
		// The button listener gets this activity and can reach newsNo and userId through it.
		writeButton.setOnClickListener(new ListReplyButtonListener(this));
		listView = (ListView) findViewById(R.id.list_reply);

		// Shown before the request is queued; nothing in this class hides it.
		LoadingDialog.show(this);
		
		PlatformTrustManager.install();
		
		ReplyListRequest request = new ReplyListRequest(
				ListReplyActivity.this, "http://service.newsapp.example/api/NewsReply",
				new ReplyListResponseListener(ListReplyActivity.this),
				new ReplyListErrorListener(ListReplyActivity.this));

		MyApplication.getRequestQueue().add(request);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
}
