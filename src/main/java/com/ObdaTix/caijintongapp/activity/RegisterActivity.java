/*
 * Registers a new account by phone number with an SMS code, a nickname and a school, and offers a
 * way into login. onClick routes three views. The register button collects the trimmed inputs and
 * posts them. The code link posts the phone number to request a verification SMS. The login link
 * opens the login screen and finishes this one. Typing in the school field is watched by a
 * listener given this activity. searchSchool runs a GET with the keyword in the path. login posts
 * the phone and password that onClick stored before registering.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.SchoolAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.School;
import com.ObdaTix.caijintongapp.util.PrefsHelper;
import com.ObdaTix.caijintongapp.util.PlatformTrustManager;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.cjt.sdk.http.HttpSender;
import com.cjt.sdk.http.RequestParams;
import com.cjt.sdk.http.client.HttpRequest.HttpMethod;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RegisterActivity extends BaseHeaderActivity implements OnClickListener {
	private Button registerButton;
	private TextView loginView;
	private TextView sendCodeView;
	private TextView titleView;
	/**
	 * Package-visible, like password below, so login() can reuse the values captured when the
	 * register button was tapped.
	 */
	String phone;
	String password;
	private String nickName;
	private String code;
	/**
	 * Sent as "sc" with every registration, while the text of the school field goes separately as
	 * "scl".
	 */
	private String schoolName = "示例社区App";
	private String schoolCode;
	private EditText phoneInput;
	private EditText passwordInput;
	private EditText repeatPasswordInput;;
	private EditText nickNameInput;
	private EditText codeInput;
	EditText schoolInput;
	List<School> schools;
	PrefsHelper prefs;
	SchoolAdapter schoolAdapter;
	ListView schoolList;

	static void searchSchool(RegisterActivity activity, String keyword) {
		// The keyword is URL-encoded with the platform default charset before going into the path,
		// e.g. a space becomes "+".
		String url = String.format(
				"http://service.portal.example/api/school/GetSchool/%s",
				URLEncoder.encode(keyword));
		PlatformTrustManager.install();
		StringRequest schoolRequest = new StringRequest(Request.Method.GET, url,
				new SchoolListListener(activity),
				new SchoolSearchErrorListener(activity));
		MyApplication.getRequestQueue().add(schoolRequest);
	}

	/**
	 * Reads phone and password from the activity, so the values are the ones taken from the form
	 * at the last register tap.
	 */
	static void login(RegisterActivity activity) {
		RequestParams params = new RequestParams();
		params.addParam("ac", activity.phone);
		params.addParam("pwd", activity.password);
		new HttpSender().send(HttpMethod.POST,
				"http://i.portal.example/api/tologin", params,
				new LoginAfterRegisterListener(activity));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_register:
			// Inputs are trimmed, so leading and trailing spaces are not sent. Empty fields go out
			// as empty strings, since no check is made here.
			phone = phoneInput.getText().toString().trim();
			password = passwordInput.getText().toString().trim();
			nickName = nickNameInput.getText().toString().trim();
			code = codeInput.getText().toString().trim();
			schoolCode = schoolInput.getText().toString().trim();
			RequestParams params = new RequestParams();
			params.addParam("mb", phone);
			params.addParam("pwd", password);
			params.addParam("nk", nickName);
			// The nickname is sent under both "nk" and "un".
			params.addParam("un", nickName);
			params.addParam("sc", schoolName);
			// "scl" carries whatever text is in the school field at the moment of the tap.
			params.addParam("scl", schoolCode);
			params.addParam("code", code);
			HttpSender httpSender = new HttpSender();
			httpSender.send(HttpMethod.POST,
					"http://i.portal.example/api/PortalAppRegister", params,
					new RegisterResultListener(this));
			break;
		case R.id.tv_to_login:
			startActivity(new Intent(this, LoginActivity.class));
			// Finishing this screen drops it from the back stack, so Back from login does not
			// return here.
			finish();
			break;
		case R.id.tv_register_code:
			// Only the phone number is read for the code request, which also sends a fixed message
			// prefix and type "1".
			phone = phoneInput.getText().toString().trim();
			RequestParams params2 = new RequestParams();
			params2.addParam("mb", phone);
			params2.addParam("msg", "欢迎注册示例会员，您的验证码是：");
			params2.addParam("type", "1");
			HttpSender httpSender2 = new HttpSender();
			httpSender2.send(HttpMethod.POST,
					"http://i.portal.example/Api/SendCode", params2,
					new SendCodeCallback(this));
			break;
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The header title is set on the action bar's custom view before the content layout is
		// inflated.
		ActionBar bar = getActionBar();
		titleView = (TextView) bar.getCustomView().findViewById(
				R.id.tv_head_item);
		titleView.setText("快速注册");
		titleView.setVisibility(View.VISIBLE);
		setContentView(R.layout.activity_register);
		prefs = new PrefsHelper(this);
		schoolList = (ListView) findViewById(R.id.list_spinner);

		registerButton = (Button) findViewById(R.id.btn_register);
		registerButton.setOnClickListener(this);
		phoneInput = (EditText) findViewById(R.id.et_register_num);
		passwordInput = (EditText) findViewById(R.id.et_register_pwd);
		repeatPasswordInput = (EditText) findViewById(R.id.et_register_repeat_pwd);
		nickNameInput = (EditText) findViewById(R.id.et_register_nick_name);
		codeInput = (EditText) findViewById(R.id.et_register_code);
		schoolInput = (EditText) findViewById(R.id.et_register_school);
		sendCodeView = (TextView) findViewById(R.id.tv_register_code);
		sendCodeView.setOnClickListener(this);
		loginView = (TextView) findViewById(R.id.tv_to_login);
		loginView.setText(Html
				.fromHtml("<u>马上去登录</u>"));
		loginView.setOnClickListener(this);
		// Starts empty. The text watcher and the list's item listener both receive this activity
		// to work with schools and schoolList.
		schools = new ArrayList<School>();
		schoolInput.addTextChangedListener(new SchoolNameWatcher(this));
		schoolList.setOnItemClickListener(new SchoolItemClickListener(this));
	}
}
