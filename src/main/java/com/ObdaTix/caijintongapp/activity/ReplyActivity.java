/*
 * Lets the user write and post a reply to a comment. onCreate reads the comment number, parent id,
 * sequence number and the nickname being answered from plain intent extras, takes the user id from
 * preferences, and uses "回复" plus the nickname as the input hint. Tapping send hides the keyboard,
 * rejects empty text, shows a loading dialog and queues the reply request, whose listeners receive
 * this activity.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.PrefsHelper;
import com.ObdaTix.caijintongapp.util.PlatformTrustManager;

/**
 * 评论回复页面
 *
 */
public class ReplyActivity extends BaseHeaderActivity implements OnClickListener {

	private String nickName;
	private EditText contentInput;
	String content;
	private Button sendButton;
	String commentNo;
	String parentId;
	String seqNo;
	String userId;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.et_comment_content:
			// Tapping the input makes it focusable and focused again, since sending clears its
			// focus.
			contentInput.setFocusable(true);
			contentInput.setFocusableInTouchMode(true);
			contentInput.requestFocus();
			break;
		case R.id.btn_comment_send:
			//隐藏键盘
			contentInput.clearFocus();
			// Any view in the window supplies a usable window token; the send button's is used
			// here.
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(sendButton.getWindowToken(), 0);
			// Trimmed before the check, so whitespace-only text counts as empty and is rejected.
			content = contentInput.getText().toString().trim();
			if (content.equals("")) {
				Toast.makeText(this, "亲！请填写内容哟~", Toast.LENGTH_SHORT).show();
				return;
			}
			// The dialog is shown before the request is queued, so it covers the time the request
			// takes.
			LoadingDialog.show(this);
	        PlatformTrustManager.install();
			// commentNo, parentId, seqNo, userId and content are package-visible fields, all set
			// before this request is built with the activity.
			ReplyRequest replyRequest = new ReplyRequest(ReplyActivity.this,
					"http://service.portal.example/api/NewsReplyOperate",
					new ReplyResponseListener(this), new ReplyErrorListener(
							this));
			MyApplication.getRequestQueue().add(replyRequest);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comment);
		Intent intent = getIntent();
		commentNo = intent.getStringExtra("CommentNo");
		parentId = intent.getStringExtra("ParentId");
		seqNo = intent.getStringExtra("SeqNo");
		nickName = intent.getStringExtra("NickName");
		PrefsHelper prefsHelper = new PrefsHelper(getApplicationContext());
		// The replying user's id comes from stored preferences, not from the intent.
		userId = prefsHelper.getString("user_id");
		Log.i("MainActivity", commentNo+"--"+parentId+"--"+seqNo+"--"+nickName);
		sendButton = (Button) findViewById(R.id.btn_comment_send);
		contentInput = (EditText)findViewById(R.id.et_comment_content);
		sendButton.setOnClickListener(this);
		contentInput.setOnClickListener(this);
		contentInput.setHint("回复" + nickName);

	}

}
