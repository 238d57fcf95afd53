/*
 * Lets a user write a comment on the news item passed as to_newsno and post it. userId comes from
 * stored preferences. Tapping send drops focus, hides the keyboard and trims the text. Empty input
 * gets a toast; otherwise a loading dialog is shown and a post request is queued with listeners
 * that receive this activity. newsNo, userId and commentText are package-visible, so the request
 * built from this activity can reach them.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.PrefsHelper;
import com.ObdaTix.caijintongapp.util.PlatformTrustManager;

public class CommentActivity extends BaseHeaderActivity  implements
		View.OnClickListener, View.OnFocusChangeListener {

	private EditText contentEdit;
	private Button sendButton;

	String userId;
	String newsNo;
	String commentText;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// Makes the field focusable in touch mode and gives it focus when it is tapped.
		case R.id.et_comment_content: // 输入内容

			contentEdit.setFocusable(true);
			contentEdit.setFocusableInTouchMode(true);
			contentEdit.requestFocus();
			
			break;
		case R.id.btn_comment_send:
			// Focus is cleared and the keyboard hidden, using the button's window token, before
			// the text is read.
			contentEdit.clearFocus();
			InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(sendButton.getWindowToken(), 0);
			// Trimmed, so input made only of spaces becomes "" and gets the toast instead of being
			// posted.
			commentText = contentEdit.getText().toString().trim();
		    Log.i("MainActivity", commentText);
			if (commentText.equals("")) {
				Toast.makeText(this, "亲！请填写内容哟~", Toast.LENGTH_SHORT)
						.show();
			} else {
				// The dialog goes up before the request is queued, and nothing in this class hides
				// it.
				LoadingDialog.show(this);
				  
				PlatformTrustManager.install();
				
				CommentPostRequest request = new CommentPostRequest(this,
						"http://service.newsapp.example/api/ProductNewsCommentOperate", new CommentResponseListener(
								this), new CommentErrorListener(this));

				MyApplication.getRequestQueue().add(request);
			}

			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comment);
		newsNo = getIntent().getStringExtra("to_newsno");
		userId = new PrefsHelper(this.getApplicationContext()).getString("user_id");
		sendButton = (Button) findViewById(R.id.btn_comment_send);
		contentEdit = (EditText) findViewById(R.id.et_comment_content);
		sendButton.setOnClickListener(this);
		contentEdit.setOnClickListener(this);
		
	}

	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
	}
}
