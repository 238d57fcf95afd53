/*
 * Shows and edits the profile of the user whose id comes in the "user_id" extra. onCreate loads
 * the profile with a Volley GET and hands the response to UserInfoLoadListener, and showUserInfo
 * fills the views from a ReturnObject. Each row opens an editor activity or a dialog under its own
 * request code, and onActivityResult writes the result back and sets profileChanged. An avatar
 * picked from the album or camera goes through the system crop and is uploaded at once. Save
 * copies the view text into userInfo and posts it, and back with unsaved edits asks for
 * confirmation first.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.ReturnObject;
import com.ObdaTix.caijintongapp.util.CommonUtil;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.cjt.sdk.http.HttpSender;
import com.cjt.sdk.http.RequestParams;
import com.cjt.sdk.http.client.HttpRequest.HttpMethod;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

@SuppressLint("NewApi")
public class UserInfoActivity extends FragmentActivity implements View.OnClickListener{
	/**
	 * Read from the intent in onCreate and used in the load URL and the avatar upload.
	 */
	private String userId;
	/**
	 * Set by every accepted edit result and by markProfileChanged; the back arrow and back key
	 * read it to choose between the confirm dialog and finishing at once.
	 */
	boolean profileChanged=false;
	
	/**
	 * Camera output file, set only after a camera result and deleted once the crop result arrives.
	 */
	private File photoFile;
	protected ImageView avatarView;
	/**
	 * Cropped avatar taken from the crop result; it is also saved to a file for the upload.
	 */
	private Bitmap avatarBitmap;
	protected TextView nickNameView;
	protected TextView sexText;
	protected TextView ageText;
	protected TextView introduceText;
	protected TextView locationText;
	protected TextView schoolText;
	/**
	 * Shown in onCreate while the profile request is running.
	 */
	ProgressDialog loadingDialog;
	ProgressDialog progressDialog;
	private RelativeLayout nickView;
	private RelativeLayout sexView;
	private RelativeLayout ageView;
	private RelativeLayout introduceView;
	private RelativeLayout locationView;
	private RelativeLayout schoolView;
	ImageLoader imageLoader;
	
	/**
	 * Profile object that the save request sends; the location result and a parsed age are written
	 * straight into it, so it must be non-null before either runs.
	 */
	ReturnObject userInfo;
	
	protected TextView headTitleView;
	protected TextView saveView;
	private LinearLayout headBackView;

	public static int REQUEST_CODE_ALBUM_ALT=120;
	public static int REQUEST_CODE_CAMERA_ALT=121;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Draws the content under translucent status and navigation bars.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		// Replaces the action bar with a custom header that holds the title, the save button and
		// the back area.
		ActionBar actionBar=getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.activity_head_item);
		headTitleView=(TextView) actionBar.getCustomView().findViewById(R.id.tv_head_item);
		saveView=(TextView) actionBar.getCustomView().findViewById(R.id.tv_reply_comment);
		headBackView=(LinearLayout) actionBar.getCustomView().findViewById(R.id.linear_head_back);
		headTitleView.setText("个人信息");
		headTitleView.setVisibility(View.VISIBLE);
		saveView.setVisibility(View.VISIBLE);
		saveView.setText("保存");
		saveView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				saveUserProfile();
			}
		});
		// The back arrow follows the same rule as the hardware back key in onKeyDown.
		headBackView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(profileChanged){
					showExitConfirmDialog();
				}else{
					finish();
					exitAnimation();
				}
			}
		});
		//为之后activitiy 跳转添加切换效果
		overridePendingTransition(R.anim.right_activity_enter_from_right, R.anim.left_activity_out_to_left);
		
		setContentView(R.layout.activity_user_info_layout);
		imageLoader = ImageLoader.getInstance();
		// Must be read before the load URL is built below.
		userId=getIntent().getStringExtra("user_id");
		avatarView=(ImageView) findViewById(R.id.img_user);
		nickNameView=(TextView) findViewById(R.id.tv_user_nick_name);
		sexText=(TextView) findViewById(R.id.tv_user_sex);
		ageText=(TextView) findViewById(R.id.tv_user_age);
		introduceText=(TextView) findViewById(R.id.tv_user_introduce);
		locationText=(TextView) findViewById(R.id.tv_user_location);
		schoolText=(TextView) findViewById(R.id.tv_user_school);
		
		nickView=(RelativeLayout) findViewById(R.id.nick_view);
		sexView=(RelativeLayout) findViewById(R.id.sex_view);
		ageView=(RelativeLayout) findViewById(R.id.age_view);
		introduceView=(RelativeLayout) findViewById(R.id.introduce_view);
		locationView=(RelativeLayout) findViewById(R.id.location_view);
		schoolView=(RelativeLayout) findViewById(R.id.school_view);
		
		avatarView.setOnClickListener(this);
		nickView.setOnClickListener(this);
		sexView.setOnClickListener(this);
		ageView.setOnClickListener(this);
		introduceView.setOnClickListener(this);
		locationView.setOnClickListener(this);
		schoolView.setOnClickListener(this);
		
		loadingDialog= new ProgressDialog(this);
		loadingDialog.setMessage("加载中...");
		loadingDialog.show();
		
		// A missing "user_id" extra is formatted as the text "null" in the path.
		String url= String.format("http://i.portal.example/api/user/%s", userId);
		
		// Both listeners get this activity, so they can update its views when the response
		// arrives.
		StringRequest request= new StringRequest(Request.Method.GET, url, new UserInfoLoadListener(this), new UserInfoLoadErrorListener(this));
		MyApplication.getRequestQueue().add(request);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Handles only the key-down of back and returns true, so the key-up never reaches the
		// default handling that would finish the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			if(profileChanged){
				this.showExitConfirmDialog();
			}else{
				finish();
				exitAnimation();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * 退出信息确认框
	 */
	public final void showExitConfirmDialog(){
		// The positive button goes to UserInfoExitListener and the negative button to
		// UserInfoCancelListener; the dialog itself does not finish the activity.
		AlertDialog.Builder builder=new AlertDialog.Builder(this);
		builder.setTitle("信息确认")
			   .setMessage("你还没有保存当前内容,确定要退出吗?");
		
		DialogInterface.OnClickListener listener = new UserInfoExitListener(this);
		     
		builder.setPositiveButton("确定", listener);
		builder.setNegativeButton("取消", new UserInfoCancelListener(this));
		builder.show();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		
		// Request codes are 100 location, 101 nickname, 102 intro, 103 age, 104 album, 105 camera,
		// 106 crop and 107 school. The text editors report success with resultCode 50 and the text
		// under "base_text_key". Codes 100, 104 and 106 do not check resultCode.
		if(requestCode==100){
			// A city that already contains the province name shows only the province, e.g.
			// province "北京" and city "北京市" give "北京", while "广东" and "广州" give "广东广州".
			if(intent != null){
				String province= intent.getStringExtra("location_PROVINCE");
				String city=intent.getStringExtra("location_CITY");
				
				if(city.contains(province)){
					locationText.setText(province);
				}else{
					locationText.setText(province+city);
				}
				
				// Unlike the text fields, which saveUserProfile reads back from the views, the
				// location exists only in userInfo.
				userInfo.setProvince(province);
				userInfo.setCity(city);

				profileChanged=true;
			}
		}
		else if(requestCode==102 && resultCode ==50){
			String text= intent.getStringExtra("base_text_key");
			if(text != null){
				introduceText.setText(text);

				profileChanged=true;
			}
		}
		
		else if(requestCode==107 && resultCode ==50){
			String text= intent.getStringExtra("base_text_key");
			if(text != null){
				schoolText.setText(text);
				profileChanged=true;
			}
		}
		
		else if(requestCode==101 && resultCode ==50){
			String text= intent.getStringExtra("base_text_key");
			if(text != null){
				nickNameView.setText(text);
				profileChanged=true;
			}
		}
		else if(requestCode==103 && resultCode ==50){
			String text= intent.getStringExtra("base_text_key");
			if(text != null){
				ageText.setText(text);
				profileChanged=true;
			}
		}
		else if(requestCode==104){
			// The picked image Uri goes straight to the cropper, so the album result comes back as
			// a crop result (106).
			if (intent != null) {
				Uri uri=intent.getData();
				cropImage(uri);
			}
		}
		else if(requestCode==105 && resultCode == RESULT_OK){
			// Rebuilds the same external path that openCamera passed as the camera output.
			if (CommonUtil.hasSdcard()) {
				photoFile = new File(android.os.Environment.getExternalStorageDirectory(), "photo.jpg");
				cropImage(Uri.fromFile(photoFile));
			} else {
				ToastUtil.showShort("未找到存储卡，无法存储照片！");
			}
		}
		else if (requestCode == 106) {
			try {
				// The cropper was started with return-data, so the bitmap comes back in the "data"
				// extra. Any exception in this block, including one from a missing result, is only
				// printed.
				avatarBitmap = (Bitmap) intent.getParcelableExtra("data");
				avatarView.setImageBitmap(avatarBitmap);
				// Removes the camera temp file once the cropped copy is held in memory.
				if (photoFile != null) {
					photoFile.delete();
				}
				//创建一个file文件，传递给服务器
				File file=CommonUtil.saveBitmap("touxiang.jpg", avatarBitmap);
				Log.i("MainActivity", file.getPath());
				
				String uploadUrl="http://service.portal.example/api/PostUploadFace";
				
				// Multipart body holding the image file, the user id, the allowed extensions and a
				// fixed Type of 0.
				RequestParams requestParams= new RequestParams();
				requestParams.addBodyParameter("file", file);
				requestParams.addBodyParameter("UserId", userId);
				requestParams.addBodyParameter("Supports", ".jpg,.png,.bmp,.jpeg");
				requestParams.addBodyParameter("Type", "0");

				// The avatar is uploaded right away, separately from the save button, and it does
				// not set profileChanged.
				new HttpSender().send(HttpMethod.POST, uploadUrl, requestParams, new AvatarUploadCallback(this));
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Asks the system crop activity for a square 250×250 JPEG, returned as bitmap data in the
	 * result under request code 106.
	 */
	private void cropImage(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		 intent.setDataAndType(uri, "image/*");
		 intent.putExtra("crop", "true");
		 intent.putExtra("aspectX", 1);
		 intent.putExtra("aspectY", 1);
		 intent.putExtra("outputX", 250);
		 intent.putExtra("outputY", 250);
		 intent.putExtra("outputFormat", "JPEG");
		 intent.putExtra("noFaceDetection", true);
		 intent.putExtra("return-data", true);

		startActivityForResult(intent, 106);
	}
	/**
	 * 从本地相册选择头像
	 */
	void openAlbum(){
		Intent intent=new Intent("android.intent.action.PICK");
		intent.setType("image/*");
		startActivityForResult(intent, 104);
	}
	/**
	 * 拍照获取头像
	 */
	void openCamera(){
		// The "output" extra makes the camera write the full photo to photo.jpg on external
		// storage; it is added only when CommonUtil reports a card.
		Intent intent=new Intent("android.media.action.IMAGE_CAPTURE");
		if (CommonUtil.hasSdcard()) {
			intent.putExtra("output", Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "photo.jpg")));
		}
		startActivityForResult(intent, 105);
	}
	/**
	 * Package-visible, so classes outside this one can flag an edit.
	 */
	void markProfileChanged(){
		profileChanged=true;
	}
	@Override
	public void onClick(View view){
		// Text rows open TextviewSchoolActivity with the current text under "base_text_key" and
		// their own request code, which onActivityResult uses to pick the target view; the
		// location row opens SelectProvinceActivity without a current value.
		switch(view.getId()){
		case R.id.nick_view:
			Intent nickIntent=new Intent(this,TextviewSchoolActivity.class);
			nickIntent.putExtra("base_text_key", nickNameView.getText());
			this.startActivityForResult(nickIntent, 101);
			break;
			
		case R.id.img_user:
			AlertDialog.Builder builder=new AlertDialog.Builder(this);
			builder.setTitle("请选择获取方式");
			String[] items=new String[] {"本地相册","拍照"};
			builder.setItems(items, new AvatarPickDialogListener(this));
			builder.show();
			break;
		case R.id.sex_view:
			// The current sex text is passed along so the listener can compare the new choice with
			// it.
			String defaultSex=sexText.getText().toString();
			AlertDialog.Builder builder1=new AlertDialog.Builder(this);
			builder1.setTitle("请选择性别");
			// Index 0 is "女" and index 1 is "男"; the same listener gets this array to map the
			// chosen index back to text.
			final String[] itemSexs=new String[] {"女","男"};
			builder1.setItems(itemSexs, new UserInfoSexDialogListener(this,itemSexs,defaultSex));
			builder1.show();
			break;
		case R.id.age_view:
			Intent ageIntent=new Intent(this,TextviewSchoolActivity.class);
			ageIntent.putExtra("base_text_key", ageText.getText());
			this.startActivityForResult(ageIntent, 103);
			break;
		case R.id.introduce_view:
			Intent introIntent=new Intent(this,TextviewSchoolActivity.class);
			introIntent.putExtra("base_text_key", introduceText.getText());
			this.startActivityForResult(introIntent, 102);
			break;
		case R.id.location_view:
			Intent locationIntent=new Intent(this,SelectProvinceActivity.class);
			this.startActivityForResult(locationIntent, 100);
			break;
		case R.id.school_view:
			Intent schoolIntent=new Intent(this,TextviewSchoolActivity.class);
			schoolIntent.putExtra("base_text_key", schoolText.getText());
			this.startActivityForResult(schoolIntent, 107);
			break;
		}
	}
	/**
	 * 保存用户信息
	 */
	public void saveUserProfile(){
		// Sex is not copied here; the view text is the only source of these fields at save time.
		userInfo.setNickName(nickNameView.getText().toString());
		userInfo.setIntro(introduceText.getText().toString());
		userInfo.setSchool(schoolText.getText().toString());
		// Profession status is always overwritten with the fixed value "学生".
		userInfo.setProfessionStatus("学生");
		String age=ageText.getText().toString();
		// An empty age keeps the loaded value. Non-numeric text is refused and nothing is saved.
		if(!TextUtils.isEmpty(age)){
			try {
				userInfo.setAge(Integer.valueOf(age));
			} catch (NumberFormatException e) {
				ToastUtil.showShort("年龄请填写数字！");
				return;
			}
		}
		
		// Save result handling goes through UserInfoSaveListener and UserInfoSaveErrorListener,
		// which both get this activity.
		UserInfoSaveRequest postRequest= new UserInfoSaveRequest(this, "http://service.portal.example/api/PostUserProfile", new UserInfoSaveListener(this), new UserInfoSaveErrorListener(this));
		MyApplication.getRequestQueue().add(postRequest);
	}
	/**
	 * 显示加载到的用户信息
	 */
	void showUserInfo(ReturnObject object){
		Log.i("MainActivity", object.getProfessionStatus());
		// The default user icon is shown while loading, for an empty Uri and on failure; the image
		// is cached in memory and on disk and decoded as RGB_565.
		imageLoader.displayImage(object.getSmallFace(), avatarView,
				new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().showImageOnLoading(R.drawable.user_icon).showImageForEmptyUri(R.drawable.user_icon)
				.showImageOnFail(R.drawable.user_icon).resetViewBeforeLoading().cacheInMemory().imageScaleType(ImageScaleType.NONE).bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisc().build());
		nickNameView.setText(object.getNickName());
		// Sex code 1 shows "男", and every other value, including 0, shows "女".
		if(object.getSex()==1){
			sexText.setText("男");
		}else{
			sexText.setText("女");
		}
		// The age int is always shown, so an age of 0 appears as "0".
		ageText.setText(String.valueOf(object.getAge()));
		introduceText.setText(object.getIntro());
		schoolText.setText(object.getSchool());
		// Nothing is shown unless both parts are non-null, and parts holding the text "null" are
		// skipped; a city that contains the province shows only the province.
		if(object.getCity() != null && object.getProvince() != null){
			if(object.getCity().contains(object.getProvince())){
				if(!object.getProvince().equals("null")){
					locationText.setText(object.getProvince());
				}
			}else if(!object.getProvince().equals("null") && !object.getCity().equals("null")){
				locationText.setText(object.getProvince()+object.getCity());
			}
		}
	}
	//退出界面动画
	final void exitAnimation() {
		// Reverse of the enter transition set in onCreate; it runs right after each finish call.
		overridePendingTransition(R.anim.left_activity_enter_from_left,
				R.anim.right_activity_out_to_left);
	}
	
	@Override
	protected void onResume() {
		// Locks the screen to portrait before super.onResume.
		if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		
		super.onResume();
		// Analytics session calls; onResume and onPause must stay paired.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
}
