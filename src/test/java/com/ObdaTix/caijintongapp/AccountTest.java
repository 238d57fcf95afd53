package com.ObdaTix.caijintongapp;

import static com.ObdaTix.caijintongapp.TestSupport.logIn;
import static com.ObdaTix.caijintongapp.TestSupport.pump;
import static com.ObdaTix.caijintongapp.TestSupport.pumpUntil;
import static com.ObdaTix.caijintongapp.TestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.activity.InstitutionActivity;
import com.ObdaTix.caijintongapp.activity.LoginActivity;
import com.ObdaTix.caijintongapp.activity.MainActivity;
import com.ObdaTix.caijintongapp.activity.MessageActivity;
import com.ObdaTix.caijintongapp.activity.RegisterActivity;
import com.ObdaTix.caijintongapp.activity.SelectCityActivity;
import com.ObdaTix.caijintongapp.activity.SelectProvinceActivity;
import com.ObdaTix.caijintongapp.activity.TextviewSchoolActivity;
import com.ObdaTix.caijintongapp.activity.UserInfoActivity;
import com.ObdaTix.caijintongapp.activity.UserInstitutionActivity;
import com.ObdaTix.caijintongapp.activity.UserJobActivity;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 10–17: log in, register, log out, profile, avatar, messages, my follows, my applications. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	@Before
	public void setUp() {
		TestSupport.freshServer();
	}

	// ------------------------------------------------------------ helpers

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
	}

	/** Builds the activity the given one started last, checking its class. */
	private static <T extends Activity> T follow(Activity from, Class<T> cls) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started", next);
		assertEquals(cls.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(cls, next).setup().get();
	}

	/** Hands a finished child's result back to the activity that started it for a result. */
	private static void handBack(Activity parent, Activity child) {
		assertTrue(child.isFinishing());
		shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
	}

	private static TextView text(Activity a, int id) {
		return (TextView) a.findViewById(id);
	}

	private static TextView text(View v, int id) {
		return (TextView) v.findViewById(id);
	}

	private static View header(Activity a, int id) {
		return a.getActionBar().getCustomView().findViewById(id);
	}

	private static void clickItem(ListView list, int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	private static JSONObject user(String id) {
		for (Object u : server().data().getJSONArray("users"))
			if (id.equals(((JSONObject) u).getString("userID"))) return (JSONObject) u;
		return null;
	}

	private static int messagesOf(String userId) {
		int n = 0;
		for (Object m : server().data().getJSONArray("messages"))
			if (userId.equals(((JSONObject) m).getString("receiver"))) n++;
		return n;
	}

	private static boolean dialogUp() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d != null && d.isShowing();
	}

	private static void button(int which) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		d.getButton(which).performClick();
		pump(50);
	}

	/** The main screen, once its home news have loaded and the pull-to-refresh header has closed. */
	private static MainActivity main() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		PtrFrameLayout ptr = (PtrFrameLayout) main.findViewById(R.id.rotate_header_list_view_frame);
		ListView news = (ListView) main.findViewById(R.id.list_strategy);
		assertTrue(pumpUntil(5000, () -> news.getAdapter().getCount() > 1 && !ptr.isRefreshing()));
		pump(1500);
		return main;
	}

	/** Opens the profile as a user does: side menu face → UserInfoActivity, loaded. */
	private static UserInfoActivity openProfile() {
		MainActivity main = main();
		main.findViewById(R.id.img_user_face).performClick();
		UserInfoActivity info = follow(main, UserInfoActivity.class);
		assertTrue(pumpUntil(5000, () -> "小财".contentEquals(text(info, R.id.tv_user_nick_name).getText())));
		return info;
	}

	// ------------------------------------------------------------ 10 log in

	@Test
	public void logInFromTheHeader() {
		MainActivity main = main();
		header(main, R.id.img_main_user).performClick();
		LoginActivity login = follow(main, LoginActivity.class);
		((EditText) login.findViewById(R.id.et_login_user_name)).setText("13800000001");
		((EditText) login.findViewById(R.id.et_login_pass_word)).setText("123456");
		login.findViewById(R.id.btn_login).performClick();
		assertTrue(pumpUntil(5000, login::isFinishing));
		assertEquals("1001", prefs().getString("user_id", null));
		assertEquals("13800000001", prefs().getString("user_name", null));
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertFalse(dialogUp());
		assertFalse(prefs().contains("user_pwd"));
	}

	@Test
	public void logInRefusesEmptyAndWrongInputAndSurvivesNoNetwork() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		EditText account = (EditText) login.findViewById(R.id.et_login_user_name);
		EditText password = (EditText) login.findViewById(R.id.et_login_pass_word);
		account.setText("13800000001");
		login.findViewById(R.id.btn_login).performClick();
		assertEquals("请输入账号或密码", ShadowToast.getTextOfLatestToast());

		password.setText("wrong");
		login.findViewById(R.id.btn_login).performClick();
		assertTrue(pumpUntil(5000, () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
		assertFalse(login.isFinishing());
		assertFalse(dialogUp());

		TestSupport.offline();   // the request fails
		password.setText("123456");
		login.findViewById(R.id.btn_login).performClick();
		assertTrue(pumpUntil(5000, () -> !dialogUp()));
		server();
		assertFalse(login.isFinishing());
		assertEquals("", prefs().getString("user_id", ""));
	}

	// ------------------------------------------------------------ 11 register

	@Test
	public void registerThenLogInAutomatically() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.tv_to_register).performClick();
		RegisterActivity reg = follow(login, RegisterActivity.class);
		((EditText) reg.findViewById(R.id.et_register_num)).setText("13900000009");
		reg.findViewById(R.id.tv_register_code).performClick();
		assertTrue(pumpUntil(5000, () -> server().codeSentTo("13900000009") != null));
		assertTrue(pumpUntil(2000, () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));

		EditText school = (EditText) reg.findViewById(R.id.et_register_school);
		ListView suggestions = (ListView) reg.findViewById(R.id.list_spinner);
		school.setText("财经");
		assertTrue(pumpUntil(5000, () -> suggestions.getAdapter() != null && suggestions.getAdapter().getCount() == 4));
		assertEquals(View.VISIBLE, suggestions.getVisibility());
		clickItem(suggestions, 1);
		assertEquals("上海财经大学", school.getText().toString());
		assertEquals(View.GONE, suggestions.getVisibility());

		((EditText) reg.findViewById(R.id.et_register_pwd)).setText("abc123");
		((EditText) reg.findViewById(R.id.et_register_repeat_pwd)).setText("abc123");
		((EditText) reg.findViewById(R.id.et_register_nick_name)).setText("新人");
		((EditText) reg.findViewById(R.id.et_register_code)).setText(server().codeSentTo("13900000009"));
		reg.findViewById(R.id.btn_register).performClick();
		assertTrue(pumpUntil(5000, reg::isFinishing));
		JSONObject u = user(prefs().getString("user_id", ""));
		assertNotNull(u);
		assertEquals("13900000009", u.getString("name"));
		assertEquals("上海财经大学", u.getString("school"));
		assertFalse(dialogUp());
		assertFalse(prefs().contains("user_pwd"));
	}

	@Test
	public void registerWithAWrongCodeShowsTheServersMessage() {
		RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		((EditText) reg.findViewById(R.id.et_register_num)).setText("13900000009");
		((EditText) reg.findViewById(R.id.et_register_pwd)).setText("abc123");
		((EditText) reg.findViewById(R.id.et_register_code)).setText("000000");
		reg.findViewById(R.id.btn_register).performClick();
		assertTrue(pumpUntil(5000, () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
		assertFalse(reg.isFinishing());
		assertEquals(2, server().data().getJSONArray("users").size());
	}

	// ------------------------------------------------------------ 12 log out

	@Test
	public void logOutFromTheSideMenu() {
		logIn("1001");
		prefs().edit().putBoolean("flag", true).commit();
		MainActivity main = main();
		header(main, R.id.img_main_user).performClick();
		TextView name = text(main, R.id.tv_user_name);
		assertTrue(pumpUntil(5000, () -> "小财".contentEquals(name.getText())));
		main.findViewById(R.id.btn_user_cancel).performClick();
		assertEquals("确定退出！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		button(DialogInterface.BUTTON_POSITIVE);
		assertEquals("", prefs().getString("user_id", ""));
		assertFalse(prefs().contains("user_name"));
		assertTrue(prefs().getBoolean("flag", false));
		assertEquals(1, prefs().getInt("is", 0));
		assertEquals("你还没登录！", name.getText().toString());

		main.findViewById(R.id.btn_user_cancel).performClick();
		assertEquals("你还没登录！", ShadowToast.getTextOfLatestToast());
	}

	// ------------------------------------------------------------ 13 profile

	@Test
	public void editAndSaveTheProfile() {
		logIn("1001");
		UserInfoActivity info = openProfile();
		assertEquals("男", text(info, R.id.tv_user_sex).getText().toString());
		assertEquals("22", text(info, R.id.tv_user_age).getText().toString());

		int[][] edits = {{R.id.nick_view, R.id.tv_user_nick_name}, {R.id.introduce_view, R.id.tv_user_introduce},
				{R.id.age_view, R.id.tv_user_age}, {R.id.school_view, R.id.tv_user_school}};
		String[] values = {"财迷", "爱看财报", "24", "厦门大学"};
		for (int i = 0; i < edits.length; i++) {
			info.findViewById(edits[i][0]).performClick();
			TextviewSchoolActivity edit = follow(info, TextviewSchoolActivity.class);
			EditText field = (EditText) edit.findViewById(R.id.et_edit_school);
			assertEquals(text(info, edits[i][1]).getText().toString(), field.getText().toString());
			field.setText(values[i]);
			header(edit, R.id.tv_reply_comment).performClick();
			handBack(info, edit);
			assertEquals(values[i], text(info, edits[i][1]).getText().toString());
		}

		info.findViewById(R.id.sex_view).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals("女", text(info, R.id.tv_user_sex).getText().toString());

		info.findViewById(R.id.location_view).performClick();
		SelectProvinceActivity province = follow(info, SelectProvinceActivity.class);
		clickItem((ListView) province.findViewById(R.id.listview), 19);
		SelectCityActivity city = follow(province, SelectCityActivity.class);
		clickItem((ListView) city.findViewById(R.id.listview), 2);
		handBack(province, city);
		handBack(info, province);
		assertEquals("广东省深圳市", text(info, R.id.tv_user_location).getText().toString());

		header(info, R.id.tv_reply_comment).performClick();
		assertTrue(pumpUntil(5000, info::isFinishing));
		assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
		JSONObject u = user("1001");
		assertEquals("财迷", u.getString("nickName"));
		assertEquals("爱看财报", u.getString("intro"));
		assertEquals(24, u.getIntValue("age"));
		assertEquals("厦门大学", u.getString("school"));
		assertEquals(0, u.getIntValue("sex"));
		assertEquals("广东省", u.getString("province"));
		assertEquals("深圳市", u.getString("city"));
		assertEquals("http://service.portal.example/images/face1001.png", u.getString("smallFace"));
	}

	@Test
	public void profileRefusesEmptyTextAndAsksBeforeLeavingUnsaved() {
		logIn("1001");
		UserInfoActivity info = openProfile();
		info.findViewById(R.id.nick_view).performClick();
		TextviewSchoolActivity edit = follow(info, TextviewSchoolActivity.class);
		((EditText) edit.findViewById(R.id.et_edit_school)).setText("  ");
		header(edit, R.id.tv_reply_comment).performClick();
		assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());
		assertFalse(edit.isFinishing());

		header(info, R.id.linear_head_back).performClick();   // nothing changed: leaves at once
		assertTrue(info.isFinishing());

		UserInfoActivity again = openProfile();
		again.findViewById(R.id.sex_view).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		header(again, R.id.linear_head_back).performClick();
		assertEquals("你还没有保存当前内容,确定要退出吗?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertFalse(again.isFinishing());
		button(DialogInterface.BUTTON_POSITIVE);
		assertTrue(again.isFinishing());
		assertEquals(1, user("1001").getIntValue("sex"));
	}

	/** Back from the city list and a cancelled camera change nothing; a non-numeric age is refused, not saved. */
	@Test
	public void profileIgnoresCancelledPickersAndRefusesANonNumericAge() {
		logIn("1001");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		UserInfoActivity info = openProfile();
		info.findViewById(R.id.location_view).performClick();
		SelectProvinceActivity province = follow(info, SelectProvinceActivity.class);
		clickItem((ListView) province.findViewById(R.id.listview), 19);
		SelectCityActivity city = follow(province, SelectCityActivity.class);
		header(city, R.id.linear_head_back).performClick();
		handBack(province, city);
		assertEquals(Activity.RESULT_CANCELED, shadowOf(province).getResultCode());

		info.findViewById(R.id.img_user).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(info).getNextStartedActivity());

		info.findViewById(R.id.age_view).performClick();
		TextviewSchoolActivity edit = follow(info, TextviewSchoolActivity.class);
		((EditText) edit.findViewById(R.id.et_edit_school)).setText("二十");
		header(edit, R.id.tv_reply_comment).performClick();
		handBack(info, edit);
		header(info, R.id.tv_reply_comment).performClick();
		pump(500);
		assertEquals("年龄请填写数字！", ShadowToast.getTextOfLatestToast());
		assertFalse(info.isFinishing());
		assertEquals(22, user("1001").getIntValue("age"));
	}

	@Test
	public void profileThatFailsToLoadSaysSoAndCloses() {
		logIn("1001");
		TestSupport.offline();
		UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, new Intent().putExtra("user_id", "1001")).setup().get();
		assertTrue(pumpUntil(5000, info::isFinishing));
		assertEquals("加载失败，请重试", ShadowToast.getTextOfLatestToast());
		assertFalse(dialogUp());
	}

	// ------------------------------------------------------------ 14 avatar

	/** Crops as the system crop app would, returning the bitmap inline, and waits for upload and save. */
	private static void cropAndUpload(UserInfoActivity info, Uri expected) {
		Intent crop = shadowOf(info).getNextStartedActivity();
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		assertEquals(expected, crop.getData());
		Bitmap cropped = Bitmap.createBitmap(250, 250, Bitmap.Config.ARGB_8888);
		shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
		assertTrue(pumpUntil(5000, info::isFinishing));
	}

	@Test
	public void avatarFromTheAlbum() {
		logIn("1001");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		UserInfoActivity info = openProfile();
		info.findViewById(R.id.img_user).performClick();
		ShadowAlertDialog pick = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("本地相册", pick.getItems()[0].toString());
		pick.clickOnItem(0);
		Intent album = shadowOf(info).getNextStartedActivity();
		assertEquals("android.intent.action.PICK", album.getAction());
		Uri picked = Uri.parse("content://media/external/images/media/7");
		shadowOf(info).receiveResult(album, Activity.RESULT_OK, new Intent().setData(picked));
		cropAndUpload(info, picked);

		String face = user("1001").getString("smallFace");
		assertTrue(face, face.matches("http://service\\.portal\\.example/upload/face/1001_\\d+\\.jpg"));
		assertNotNull(((android.widget.ImageView) info.findViewById(R.id.img_user)).getDrawable());
		assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void avatarFromTheCamera() {
		logIn("1001");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		UserInfoActivity info = openProfile();
		info.findViewById(R.id.img_user).performClick();
		ShadowAlertDialog pick = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("拍照", pick.getItems()[1].toString());
		pick.clickOnItem(1);
		Intent camera = shadowOf(info).getNextStartedActivity();
		assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
		Uri output = camera.getParcelableExtra("output");
		shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
		cropAndUpload(info, output);
		assertTrue(user("1001").getString("smallFace").contains("/upload/face/1001_"));
	}

	// ------------------------------------------------------------ 15 messages

	@Test
	public void messagesCountListDeleteAndClear() {
		logIn("1001");
		MainActivity main = main();
		TextView count = (TextView) header(main, R.id.tv_message_count);
		assertTrue(pumpUntil(5000, () -> "2".contentEquals(count.getText()) && count.getVisibility() == View.VISIBLE));
		header(main, R.id.relative_isvisible).performClick();
		MessageActivity msgs = follow(main, MessageActivity.class);
		ListView list = (ListView) msgs.findViewById(R.id.list_swipelistview);
		assertTrue(pumpUntil(5000, () -> list.getAdapter().getCount() == 3));
		pump(100);
		assertEquals(3, list.getAdapter().getCount());   // page 1 is loaded once
		assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.img_status_1).getVisibility());   // unread dot
		assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.img_status_1).getVisibility());

		// swipe the first row open, then tap its 删除
		View row = list.getChildAt(0);
		float y = row.getTop() + row.getHeight() / 2f;
		swipe(list, list.getWidth() - 10, 10, y);
		row.findViewById(R.id.item_del).performClick();
		assertTrue(pumpUntil(5000, () -> list.getAdapter().getCount() == 2));
		assertEquals(2, messagesOf("1001"));
		assertEquals("有人回复了你", text(list.getChildAt(0), R.id.tv_title).getText().toString());

		header(msgs, R.id.linear_right).performClick();
		assertEquals("是否清空消息列表?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		button(DialogInterface.BUTTON_POSITIVE);
		assertTrue(pumpUntil(5000, () -> list.getAdapter().getCount() == 0));
		assertEquals(0, messagesOf("1001"));
		assertEquals(1, messagesOf("1002"));
		assertFalse(dialogUp());
	}

	@Test
	public void messageDeleteAndClearWithoutNetworkSaySoAndKeepTheList() {
		logIn("1001");
		MessageActivity msgs = Robolectric.buildActivity(MessageActivity.class).setup().get();
		ListView list = (ListView) msgs.findViewById(R.id.list_swipelistview);
		assertTrue(pumpUntil(5000, () -> list.getAdapter().getCount() == 3));
		TestSupport.offline();
		View row = list.getChildAt(0);
		swipe(list, list.getWidth() - 10, 10, row.getTop() + row.getHeight() / 2f);
		row.findViewById(R.id.item_del).performClick();
		assertTrue(pumpUntil(5000, () -> "删除失败，请重试".equals(ShadowToast.getTextOfLatestToast())));
		assertFalse(dialogUp());
		ShadowToast.reset();
		header(msgs, R.id.linear_right).performClick();
		button(DialogInterface.BUTTON_POSITIVE);
		assertTrue(pumpUntil(5000, () -> "删除失败，请重试".equals(ShadowToast.getTextOfLatestToast())));
		assertFalse(dialogUp());
		assertEquals(3, list.getAdapter().getCount());
		assertEquals(3, messagesOf("1001"));
	}

	private static void swipe(View v, float fromX, float toX, float y) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
		for (int i = 1; i <= 5; i++)
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, toX, y, 0));
		pump(50);
	}

	@Test
	public void messagesPageOnScrolling() {
		logIn("1001");
		JSONArray all = server().data().getJSONArray("messages");
		for (int i = 0; i < 12; i++) {
			JSONObject m = new JSONObject(true);
			m.put("msg_no", 100 + i);
			m.put("receiver", "1001");
			m.put("type", 188);
			m.put("title", "提醒" + i);
			m.put("content", "内容" + i);
			m.put("isRead", "未读");
			m.put("dateTimeString", "2026-12-01");
			all.add(m);
		}
		MessageActivity msgs = Robolectric.buildActivity(MessageActivity.class).setup().get();
		ListView list = (ListView) msgs.findViewById(R.id.list_swipelistview);
		assertTrue(pumpUntil(5000, () -> list.getAdapter().getCount() == 10));
		TestSupport.offline();   // a page that fails says so and is asked again at the next end
		TestSupport.endScroll(list);
		assertTrue(pumpUntil(5000, () -> "加载失败，请重试".equals(ShadowToast.getTextOfLatestToast())));
		server();
		TestSupport.endScroll(list);   // the next page is added
		assertTrue(pumpUntil(5000, () -> list.getAdapter().getCount() == 15));
	}

	// ------------------------------------------------------------ 16 my follows

	@Test
	public void myFollowsOpenAnInstitution() {
		logIn("1001");
		MainActivity main = main();
		header(main, R.id.img_main_user).performClick();   // opens the side menu
		main.findViewById(R.id.tv_user_institution).performClick();
		UserInstitutionActivity follows = follow(main, UserInstitutionActivity.class);
		AdapterView<?> grid = (AdapterView<?>) follows.findViewById(R.id.grid_view);
		assertTrue(pumpUntil(5000, () -> grid.getAdapter().getCount() == 2));
		grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
		Intent next = shadowOf(follows).getNextStartedActivity();
		assertEquals(InstitutionActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("2", next.getBundleExtra("bundle").getString("companyId"));
	}

	// ------------------------------------------------------------ 17 my applications / favourites

	@Test
	public void myApplicationsAndFavouritePositions() {
		logIn("1001");
		MainActivity main = main();
		header(main, R.id.img_main_user).performClick();   // opens the side menu
		main.findViewById(R.id.tv_user_job).performClick();
		UserJobActivity jobs = follow(main, UserJobActivity.class);
		assertEquals("UserListFragment", jobs.getSupportFragmentManager().findFragmentById(R.id.frame_user_comment).getClass().getSimpleName());
		header(jobs, R.id.tv_head_right_item).performClick();
		pump(50);
		Fragment favourite = jobs.getSupportFragmentManager().findFragmentById(R.id.frame_user_comment);
		assertEquals("PracticeListFragment", favourite.getClass().getSimpleName());
		ListView favourites = (ListView) favourite.getView().findViewById(R.id.list_strategy);
		assertTrue(pumpUntil(5000, () -> favourites.getAdapter().getCount() == 2));
		assertTrue(favourites.isShown());
		header(jobs, R.id.tv_head_left_item).performClick();
		pump(50);
		assertFalse(favourites.isShown());
	}

	@Test
	public void noFavouritePositions() {
		logIn("1002");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserJobActivity.class).putExtra("user_id", "1002");
		UserJobActivity jobs = Robolectric.buildActivity(UserJobActivity.class, intent).setup().get();
		header(jobs, R.id.tv_head_right_item).performClick();
		assertTrue(pumpUntil(5000, () -> "还没收藏！".equals(ShadowToast.getTextOfLatestToast())));
	}

	@Test
	public void favouritePositionsWithAShortOrNoProvince() {
		logIn("1001");
		JSONArray positions = server().data().getJSONArray("positions");
		positions.getJSONObject(0).put("province", "京");
		positions.getJSONObject(1).remove("province");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserJobActivity.class).putExtra("user_id", "1001");
		UserJobActivity jobs = Robolectric.buildActivity(UserJobActivity.class, intent).setup().get();
		header(jobs, R.id.tv_head_right_item).performClick();
		pump(50);
		ListView favourites = (ListView) jobs.getSupportFragmentManager().findFragmentById(R.id.frame_user_comment).getView().findViewById(R.id.list_strategy);
		assertTrue(pumpUntil(5000, () -> favourites.getChildCount() == 2));
		assertEquals("京", ((TextView) favourites.getChildAt(0).findViewById(R.id.tv_recruit_locale_item)).getText().toString());
		assertEquals("", ((TextView) favourites.getChildAt(1).findViewById(R.id.tv_recruit_locale_item)).getText().toString());
	}

	@Test
	public void failedFavouritesPageClosesItsDialogAndSaysSo() {
		logIn("1001");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserJobActivity.class).putExtra("user_id", "1001");
		UserJobActivity jobs = Robolectric.buildActivity(UserJobActivity.class, intent).setup().get();
		TestSupport.offline();
		header(jobs, R.id.tv_head_right_item).performClick();
		assertTrue(pumpUntil(5000, () -> "加载出错，请重试".equals(ShadowToast.getTextOfLatestToast())));
		assertFalse(dialogUp());
	}
}
