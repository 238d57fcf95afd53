/*
 * Feedback screen: onCreate puts a title and a "发表" submit button in the shared header and sizes
 * the input box. submitAdvice sends the given text as an AddAdviceRequest on the app-wide request
 * queue, with response and error listeners that each hold this activity.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.util.PrefsHelper;
import com.ObdaTix.caijintongapp.util.ScreenUtil;

/**
 * 意见反馈
 * 
 */
@SuppressLint("NewApi")
public class AddAdviceActivity extends BaseHeaderActivity {
	private TextView headTitle;
	protected TextView submitButton;
	PrefsHelper prefs;
	protected EditText commentContent;

	/**
	 * 提交反馈内容
	 */
	static void submitAdvice(AddAdviceActivity activity, String content) {
		// A new request is built for each submission and holds the activity.
		// BaseHeaderActivity.onStop asks the app to cancel pending requests for this activity, so
		// a submission still pending when the screen stops falls under that cancellation.
		AddAdviceRequest request = new AddAdviceRequest(activity,
				"http://i.quizapp.example/_3G/AddAdvice",
				new AddAdviceResponseListener(activity),
				new AddAdviceErrorListener(activity), content);
		MyApplication.getInstance().addToRequestQueue(request);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_advice_layout);
		ActionBar actionBar = getActionBar();
		headTitle = (TextView) actionBar.getCustomView().findViewById(
				R.id.tv_head_item);
		headTitle.setText("意见反馈");
		headTitle.setVisibility(View.VISIBLE);

		// The submit button sits in the same custom header view as the title, not in the content
		// layout.
		submitButton = (TextView) actionBar.getCustomView().findViewById(
				R.id.tv_reply_comment);
		submitButton.setText("发表");
		submitButton.setVisibility(View.VISIBLE);
		submitButton.setOnClickListener(new AddAdviceClickListener(this));

		prefs = new PrefsHelper(getApplicationContext());
		commentContent = (EditText) findViewById(R.id.comment_content);
		// Height is half the screen height, so 1920 px gives a 960 px box. This must come after
		// setContentView, which creates the EditText.
		commentContent.setHeight(ScreenUtil.getScreenHeight(this) / 2);
	}
}
