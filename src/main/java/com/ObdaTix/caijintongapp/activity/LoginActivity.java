/*
 * Logs a user in with an account and password. A login tap with either field blank shows a toast.
 * Otherwise it shows a loading message and posts the two values as form parameters ac and pwd
 * through HttpSender, and a LoginCallback built with this activity handles the reply. The register
 * link opens RegisterActivity and finishes this screen. preferences is created in onCreate and,
 * like account and password, is package-visible, so the callback can reach it.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.PrefsHelper;
import com.cjt.sdk.http.HttpSender;
import com.cjt.sdk.http.RequestParams;
import com.cjt.sdk.http.client.HttpRequest.HttpMethod;

@SuppressLint("NewApi")
public class LoginActivity extends BaseHeaderActivity  implements
View.OnClickListener {
	private EditText accountEdit;
	private EditText passwordEdit;
	private Button loginButton;
	private TextView registerView;
	private TextView titleView;
	String account;
	String password;
	
	PrefsHelper preferences;

	
	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.btn_login:
			// The raw text is kept; trim is used only in the blank check, so " bob " is sent with
			// its spaces.
			account = accountEdit.getText().toString();
			password = passwordEdit.getText().toString();
			
			// A field that is empty or holds only spaces stops the login before any request is
			// made.
			if (account.trim().equals("") || password.trim().equals("")) {
				Toast.makeText(this, "请输入账号或密码", Toast.LENGTH_SHORT).show();
			} else {
				LoadingDialog.showWithMessage(this, "正在登录,请稍后...");
				
				RequestParams params = new RequestParams();
				params.add("ac", account);
				params.add("pwd", password);
				HttpSender sender = new HttpSender();
				
				
				// Sent through HttpSender, not through the shared request queue used by the other
				// screens.
				sender.send(HttpMethod.POST, "http://i.newsapp.example/api/tologin", params, new LoginCallback(LoginActivity.this));
				
			}
			break;
		case R.id.tv_to_register:
			intent = new Intent(this, RegisterActivity.class);
			startActivity(intent);
			// Finishes here, so going back from registration does not return to this login screen.
			this.finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar actionBar = getActionBar();
		View view = actionBar.getCustomView();
		titleView = (TextView) view.findViewById(R.id.tv_head_item);
		titleView.setText("登录");
		titleView.setVisibility(View.VISIBLE);
		setContentView(R.layout.activity_login);

		preferences = new PrefsHelper(LoginActivity.this);
	
		accountEdit = (EditText) findViewById(R.id.et_login_user_name);
		passwordEdit = (EditText) findViewById(R.id.et_login_pass_word);
		loginButton = (Button) findViewById(R.id.btn_login);
		loginButton.setOnClickListener(this);

		registerView = (TextView) findViewById(R.id.tv_to_register);
		// Underlined through an HTML u tag rendered by Html.fromHtml.
		registerView.setText(Html.fromHtml("<u>马上去注册</u>"));
		registerView.setOnClickListener(this);
		
	}
}
