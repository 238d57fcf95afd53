/*
 * Robolectric tests that drive the app's screens end to end: the welcome launch path, update check
 * and download, the guide pager, the main tab host and side menu, settings, feedback, about, and
 * back-key behaviour. Each test builds real activities against a stub server reached through
 * TestSupport and reads or seeds shared preferences through a PrefsHelper. Most helpers wrap the
 * shadow activity's queue of started intents, so each started intent is read once and later reads
 * see the next one. Polling helpers let background work and posted messages run until a condition
 * holds or a timeout passes.
 */
package com.ObdaTix.caijintongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.activity.AboutActivity;
import com.ObdaTix.caijintongapp.activity.AddAdviceActivity;
import com.ObdaTix.caijintongapp.activity.BaseConfirmExitActivity;
import com.ObdaTix.caijintongapp.activity.LoginActivity;
import com.ObdaTix.caijintongapp.activity.MainActivity;
import com.ObdaTix.caijintongapp.activity.NavigationActivity;
import com.ObdaTix.caijintongapp.activity.SettingActivity;
import com.ObdaTix.caijintongapp.activity.WelcomeActivity;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.QuestionCategory;
import com.ObdaTix.caijintongapp.util.PrefsHelper;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Jobs 1-9: launch, update, guide, main tabs, side menu, settings, feedback, about, back. */
@RunWith(RobolectricTestRunner.class)
public class LaunchShellTest {
	/**
	 * Reads and seeds the same preferences the activities use, such as "flag", "user_ipractice"
	 * and "user_id", so a test can set up state before building a screen and check it afterwards.
	 */
	private PrefsHelper prefs;

	@Before
	public void setUp() {
		// Runs before every test so each test starts from the server state this call sets up;
		// tests such as the update ones then change that data in place.
		TestSupport.freshServer();
		// Rebuilt for each test from the Robolectric application, the same context the activities
		// share.
		prefs = new PrefsHelper(RuntimeEnvironment.getApplication());
	}

	/** Waits for the activity to start another one and returns its intent. */
	private static Intent awaitStart(Activity activity, long ms) {
		// A one-slot array lets the lambda store what it found; getNextStartedActivity removes the
		// intent from the shadow's queue, so polling again afterwards would return the next start
		// instead.
		Intent[] next = new Intent[1];
		TestSupport.pumpUntil(ms, () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
		// Reaching here with an empty slot means the timeout passed with no start.
		assertNotNull("nothing started", next[0]);
		return next[0];
	}

	private static String started(Activity activity) {
		// Unlike awaitStart this does not wait, so it suits clicks that start an activity
		// synchronously; it yields null when nothing was started and consumes one queued intent
		// otherwise.
		Intent next = shadowOf(activity).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
		// Builds whatever class the intent names and passes the intent itself, so extras set by
		// the caller reach the new screen; the cast is unchecked, so the type the caller assigns
		// to must match or a ClassCastException follows.
		return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
	}

	private static View header(Activity activity, int id) {
		// Header widgets live in the action bar's custom view, not the content view, so
		// activity.findViewById would not find them.
		return activity.getActionBar().getCustomView().findViewById(id);
	}

	private static String text(View v) {
		return ((TextView) v).getText().toString();
	}

	/** Waits for an alert dialog with this title to show. */
	private static AlertDialog awaitDialog(String title, long ms) {
		// Waits for the latest dialog to have this exact title, so an older dialog with another
		// title keeps it polling; String.valueOf turns a missing title into "null", which never
		// matches.
		assertTrue("no dialog " + title, TestSupport.pumpUntil(ms, () -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& title.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()))));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void back(Activity activity) {
		// Sends both halves of a press, so code reacting to either key-down or key-up sees the
		// back key.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** The downloaded file the install intent points at holds what the stub served. */
	private static void assertInstallIntent(Intent install) throws Exception {
		// An install request must view the file with the package-archive MIME type.
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		File apk = new File(install.getData().getPath());
		assertEquals("update.apk", apk.getName());
		// The whole downloaded file is read and must begin with the bytes the stub served, proving
		// the download really wrote the response.
		assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).startsWith("PK\3\4 stub package"));
	}

	// ---------------------------------------------------------------- job 1: launch

	@Test
	public void launchShowsGuideOnceThenMain() {
		// First launch with fresh preferences must lead to the guide, and afterwards "flag" must
		// be true; the second launch, with the same preferences, must go to MainActivity instead.
		WelcomeActivity first = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertEquals(NavigationActivity.class.getName(), awaitStart(first, 5000).getComponent().getClassName());
		assertTrue(TestSupport.pumpUntil(1000, first::isFinishing));   // the timer thread finishes it right after
		assertTrue(prefs.getBoolean("flag"));

		WelcomeActivity second = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertEquals(MainActivity.class.getName(), awaitStart(second, 5000).getComponent().getClassName());
		assertTrue(TestSupport.pumpUntil(1000, second::isFinishing));   // the timer thread finishes it right after
	}

	// ---------------------------------------------------------------- job 2: update

	@Test
	public void welcomeUpdateDownloadsAndInstalls() throws Exception {
		// Raising the served latest version code to 2 makes the app see a newer build and ask
		// before going on.
		TestSupport.server().data().getJSONObject("version").put("latest_version_code", 2);
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		AlertDialog dialog = awaitDialog("软件更新", 3000);
		assertEquals("更新", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		// Accepting starts the download; the install intent only appears once the file is written,
		// hence the 5-second wait.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertInstallIntent(awaitStart(welcome, 5000));
	}

	@Test
	public void declinedUpdateGoesOnAtLaunch() {
		TestSupport.server().data().getJSONObject("version").put("latest_version_code", 2);
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		AlertDialog dialog = awaitDialog("软件更新", 3000);
		assertEquals("暂不更新", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Declining still lets the launch go on, and with fresh preferences that means the guide.
		assertEquals(NavigationActivity.class.getName(), awaitStart(welcome, 5000).getComponent().getClassName());
	}

	@Test
	public void settingsCheckUpdateOffersNewerVersionOrReportsLatest() throws Exception {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		settings.findViewById(R.id.linear_setting_update).performClick();
		// With unchanged server data the first check must report that this is the latest version,
		// so this step has to run before the version code is raised below.
		assertTrue(TestSupport.pumpUntil(3000, () -> "当前为最新版本".equals(ShadowToast.getTextOfLatestToast())));

		TestSupport.server().data().getJSONObject("version").put("latest_version_code", 2);
		settings.findViewById(R.id.linear_setting_update).performClick();
		AlertDialog dialog = awaitDialog("软件更新", 3000);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertInstallIntent(awaitStart(settings, 5000));
	}

	@Test
	public void settingsCheckUpdateWithoutNetworkSaysSo() {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		// Going offline only after setup keeps activity creation unaffected and makes only the
		// update request fail.
		TestSupport.offline();
		settings.findViewById(R.id.linear_setting_update).performClick();
		assertTrue(TestSupport.pumpUntil(3000, () -> "检查更新失败，请重试".equals(ShadowToast.getTextOfLatestToast())));
		// The failure path must leave the last dialog shown dismissed; if no dialog had ever been
		// shown this line would throw instead.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	// ---------------------------------------------------------------- job 3: guide

	@Test
	public void guideLastPageTapOpensMain() {
		NavigationActivity guide = Robolectric.buildActivity(NavigationActivity.class).setup().get();
		ViewPager pager = guide.findViewById(R.id.vp_navigation);
		// The guide has 4 pages, indices 0 to 3, and only the last one enters the app.
		assertEquals(4, pager.getAdapter().getCount());
		// Jumping without animation and pumping 100 ms lets the pager lay out and scroll to page
		// 3.
		pager.setCurrentItem(3, false);
		TestSupport.pump(100);
		View shown = null;
		for (int i = 0; i < pager.getChildCount(); i++)
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) shown = pager.getChildAt(i);
		shown.findViewById(R.id.img).performClick();
		// Tapping the last page must start MainActivity at once and finish the guide.
		assertEquals(MainActivity.class.getName(), started(guide));
		assertTrue(guide.isFinishing());
	}

	@Test
	public void guideEarlierPagesDoNotEnter() {
		NavigationActivity guide = Robolectric.buildActivity(NavigationActivity.class).setup().get();
		ViewPager pager = guide.findViewById(R.id.vp_navigation);
		for (int i = 0; i < pager.getChildCount(); i++)
			if (pager.getChildAt(i).getLeft() < 3 * pager.getWidth()) pager.getChildAt(i).findViewById(R.id.img).performClick();
		assertEquals(null, started(guide));
		assertFalse(guide.isFinishing());
	}

	// ---------------------------------------------------------------- job 4: main tabs

	/** The one fragment view shown in the tab container. */
	private static int shownFragments(Activity main) {
		ViewGroup frame = main.findViewById(R.id.frame_main);
		int shown = 0;
		// Every tab adds its fragment view to this container, so counting visible children checks
		// that exactly one tab's view shows while the others are hidden.
		for (int i = 0; i < frame.getChildCount(); i++) if (frame.getChildAt(i).getVisibility() == View.VISIBLE) shown++;
		return shown;
	}

	@Test
	public void mainTabsShowTheirFragmentsAndHeaders() {
		TestSupport.logIn("1001");
		// The practice tab's header title comes from this preference.
		prefs.putString("user_ipractice", "四大");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		TestSupport.pump(200);
		// On the home tab the home image and relative_isvisible group show while the plain title
		// is hidden.
		assertEquals(View.VISIBLE, header(main, R.id.img_home_head).getVisibility());
		assertEquals(View.VISIBLE, header(main, R.id.relative_isvisible).getVisibility());
		assertEquals(View.GONE, header(main, R.id.tv_head).getVisibility());

		main.findViewById(R.id.linear2).performClick();
		TestSupport.pump(200);
		assertEquals("四大", text(header(main, R.id.tv_head)));
		assertEquals("我的错题", text(header(main, R.id.tv_header_right)));
		// "我的错题" is shown only to a logged-in user; the logged-out test below expects it hidden.
		assertEquals(View.VISIBLE, header(main, R.id.tv_header_right).getVisibility());
		assertEquals(View.GONE, header(main, R.id.img_main_user).getVisibility());
		assertEquals(View.GONE, header(main, R.id.relative_isvisible).getVisibility());
		assertEquals(1, shownFragments(main));

		main.findViewById(R.id.linear3).performClick();
		TestSupport.pump(200);
		assertEquals("攻略", text(header(main, R.id.tv_head)));
		assertEquals(View.VISIBLE, header(main, R.id.img_main_user).getVisibility());
		assertEquals(1, shownFragments(main));

		main.findViewById(R.id.linear4).performClick();
		TestSupport.pump(200);
		assertEquals("校招", text(header(main, R.id.tv_head)));
		assertEquals(1, shownFragments(main));
		// After all four tabs were visited the container holds four views, so a revisited tab
		// reuses its fragment rather than adding a new one.
		assertEquals(4, ((ViewGroup) main.findViewById(R.id.frame_main)).getChildCount());

		main.findViewById(R.id.linear1).performClick();
		// Home was added at startup, so switching back needs no pump before checking.
		assertEquals(View.GONE, header(main, R.id.tv_head).getVisibility());
		assertEquals(1, shownFragments(main));
	}

	@Test
	public void recreatedMainReusesItsRestoredTabs() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		controller.get().findViewById(R.id.linear4).performClick();
		TestSupport.pump(200);
		// Pending requests are cancelled and the queue settled so late responses cannot reach the
		// destroyed instance during recreation.
		MyApplication.getRequestQueue().cancelAll(request -> true);
		TestSupport.settle();
		MainActivity main = controller.recreate().get();
		assertEquals(1, shownFragments(main));
		// Only home and the fourth tab were created before recreation, so 2 children mean the
		// restored fragments were reused, not added again.
		assertEquals(2, ((ViewGroup) main.findViewById(R.id.frame_main)).getChildCount());
		main.findViewById(R.id.linear4).performClick();
		assertEquals(1, shownFragments(main));
	}

	@Test
	public void practiceTabLoggedOutShowsBankWithoutWrongQuestions() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// No test code writes this key, so after MainActivity is set up it must already read "银行".
		assertEquals("银行", prefs.getString("user_ipractice"));
		main.findViewById(R.id.linear2).performClick();
		assertEquals("银行", text(header(main, R.id.tv_head)));
		assertEquals(View.GONE, header(main, R.id.tv_header_right).getVisibility());
		assertEquals(View.VISIBLE, header(main, R.id.img_main_user).getVisibility());
	}

	// ---------------------------------------------------------------- job 5: side menu

	@Test
	public void sideMenuShowsUserAndEntriesAndBackClosesThenLeaves() {
		TestSupport.logIn("1001");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		header(main, R.id.img_main_user).performClick();
		// The user icon opens the sliding menu when logged in; the name and intro arrive from the
		// stub server, hence the polling wait.
		assertTrue(main.getSlidingMenu().isMenuShowing());
		assertTrue(TestSupport.pumpUntil(3000, () -> "小财".equals(text(main.findViewById(R.id.tv_user_name)))));
		assertEquals("财经专业大四学生", text(main.findViewById(R.id.tv_user_intro)));

		main.findViewById(R.id.tv_user_setting).performClick();
		assertEquals(SettingActivity.class.getName(), started(main));
		main.findViewById(R.id.tv_user_collect).performClick();
		assertEquals("com.ObdaTix.caijintongapp.activity.CollectActivity", started(main));

		// The first back closes the open menu, the second only arms the double-press exit, and the
		// third, sent at once, finishes the activity.
		back(main);
		assertFalse(main.getSlidingMenu().isMenuShowing());
		assertFalse(main.isFinishing());
		back(main);
		assertFalse(main.isFinishing());
		back(main);
		assertTrue(main.isFinishing());
	}

	@Test
	public void backsFurtherApartThan800msDoNotLeave() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		back(main);
		// 900 ms exceeds the 800 ms window, so the second press counts as a new first press.
		TestSupport.pump(900);   // the app reads the wall clock
		back(main);
		assertFalse(main.isFinishing());
	}

	@Test
	public void sideMenuLoggedOutAsksForLogin() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The logged-out prompt is shown at once, with no request to wait for.
		assertEquals("你还没登录！", text(main.findViewById(R.id.tv_user_name)));
		header(main, R.id.img_main_user).performClick();
		// Logged out, the user icon opens login instead of the menu, and collect needs login too,
		// while settings does not.
		assertEquals(LoginActivity.class.getName(), started(main));
		assertFalse(main.getSlidingMenu().isMenuShowing());
		main.findViewById(R.id.tv_user_collect).performClick();
		assertEquals(LoginActivity.class.getName(), started(main));
		main.findViewById(R.id.tv_user_setting).performClick();
		assertEquals(SettingActivity.class.getName(), started(main));
	}

	// ---------------------------------------------------------------- job 6: settings

	@Test
	public void settingsShowVersionClearCacheAndOpenFeedbackAndAbout() throws Exception {
		TestSupport.logIn("1001");
		prefs.putString("user_ipractice", "四大");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.linear2).performClick();
		main.findViewById(R.id.tv_user_setting).performClick();
		// Opening the intent main actually started keeps any extras main passed to settings.
		SettingActivity settings = open(shadowOf(main).getNextStartedActivity());
		assertEquals("设置", text(header(settings, R.id.tv_head_item)));
		assertEquals("V 1.0", text(settings.findViewById(R.id.tv_version)));

		settings.findViewById(R.id.tv_setting_cache).performClick();
		// Clearing the cache keeps login keys, "is" and "flag", and empties only the practice
		// category preference.
		assertEquals("清除完成", ShadowToast.getTextOfLatestToast());
		assertEquals("1001", prefs.getString("user_id"));
		assertEquals("13800000001", prefs.getString("user_name"));
		assertEquals(2, prefs.getInt("is"));
		assertEquals("", prefs.getString("user_ipractice"));
		assertTrue(prefs.getBoolean("flag"));

		TestSupport.tap(settings.getWindow().getDecorView(), settings.findViewById(R.id.linear_setting_advice));   // the first row sits below the header
		assertEquals(AddAdviceActivity.class.getName(), started(settings));
		settings.findViewById(R.id.linear_setting_about).performClick();
		assertEquals(AboutActivity.class.getName(), started(settings));
	}

	@Test
	public void settingsFeedbackLoggedOutAsksForLogin() {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		settings.findViewById(R.id.linear_setting_advice).performClick();
		// Logged out, feedback redirects to login rather than opening the feedback screen.
		assertEquals(LoginActivity.class.getName(), started(settings));
	}

	// ---------------------------------------------------------------- job 7: feedback

	@Test
	public void feedbackIsSentAndClosesTheScreen() throws Exception {
		TestSupport.logIn("1001");
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		settings.findViewById(R.id.linear_setting_advice).performClick();
		AddAdviceActivity advice = open(shadowOf(settings).getNextStartedActivity());
		assertEquals("意见反馈", text(header(advice, R.id.tv_head_item)));
		((TextView) advice.findViewById(R.id.comment_content)).setText("希望多些题目");
		header(advice, R.id.tv_reply_comment).performClick();
		// The screen finishes only after the stub confirms the request, so the wait covers the
		// network round trip.
		assertTrue(TestSupport.pumpUntil(3000, advice::isFinishing));
		assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
		// The stub records each feedback it receives in the "advice" array, so exactly one entry
		// proves a single send.
		JSONArray sent = TestSupport.server().data().getJSONArray("advice");
		assertEquals(1, sent.size());
		JSONObject a = sent.getJSONObject(0);
		assertEquals("1001", a.getString("userId"));
		assertEquals("希望多些题目", a.getString("content"));
		assertEquals("7", a.getString("source"));
	}

	@Test
	public void emptyFeedbackIsRefused() {
		TestSupport.logIn("1001");
		AddAdviceActivity advice = Robolectric.buildActivity(AddAdviceActivity.class).setup().get();
		((TextView) advice.findViewById(R.id.comment_content)).setText("   ");
		header(advice, R.id.tv_reply_comment).performClick();
		// Pumping gives any wrongly sent request time to reach the stub before the array is
		// counted.
		TestSupport.pump(300);
		assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());
		assertFalse(advice.isFinishing());
		assertEquals(0, TestSupport.server().data().getJSONArray("advice").size());
	}

	// ---------------------------------------------------------------- job 8: about

	@Test
	public void aboutShowsItsText() throws Exception {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		settings.findViewById(R.id.linear_setting_about).performClick();
		AboutActivity about = open(shadowOf(settings).getNextStartedActivity());
		assertEquals(View.VISIBLE, header(about, R.id.tv_head_item).getVisibility());
		String shown = text(about.findViewById(R.id.text1));
		assertTrue(shown.contains("——\n财务、金融职业竞争力提升专家；"));
		assertTrue(shown.contains("【笔试经典题库】"));
	}

	// ---------------------------------------------------------------- job 9: back

	@Test
	public void secondaryScreensLeaveOnBackWithReverseSlide() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		header(about, R.id.linear_head_back).performClick();
		assertTrue(about.isFinishing());
		// A header back tap finishes the screen with this exit animation; a hardware back on
		// settings finishes it with the enter animation checked below.
		assertEquals(R.anim.right_activity_out_to_left, shadowOf(about).getPendingTransitionExitAnimationResourceId());

		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		back(settings);
		assertTrue(settings.isFinishing());
		assertEquals(R.anim.left_activity_enter_from_left, shadowOf(settings).getPendingTransitionEnterAnimationResourceId());
	}

	@Test
	public void practiceScreensConfirmBeforeLeaving() throws Exception {
		TestSupport.logIn("1001");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.linear2).performClick();
		// The list belongs to the practice tab and is filled from the stub server, so the wait
		// covers both its creation and its data.
		assertTrue(TestSupport.pumpUntil(5000, () -> main.findViewById(R.id.list_list) != null
				&& ((ListView) main.findViewById(R.id.list_list)).getAdapter().getCount() > 0));
		ListView sets = main.findViewById(R.id.list_list);
		int objective = -1;
		for (int i = sets.getAdapter().getCount() - 1; i >= 0; i--)
			if (((QuestionCategory) sets.getAdapter().getItem(i)).getTypeui() == 1) objective = i;
		// Child index equals adapter position only while the list is scrolled to the top, which
		// holds for a freshly loaded list.
		sets.performItemClick(sets.getChildAt(objective), objective, objective);
		Intent next = awaitStart(main, 5000);
		TestSupport.pump(1500);   // lets the pull-to-refresh scrolls end, else building the next screen idles forever
		// The type to build is taken from the started intent; any screen reached here must extend
		// BaseConfirmExitActivity for the assignment to succeed.
		BaseConfirmExitActivity practice = open(next);

		header(practice, R.id.linear_head_back).performClick();
		AlertDialog ask = awaitDialog("信息确认", 1000);
		assertEquals("您真的确定不刷了吗？", shadowOf(ask).getMessage().toString());
		// The positive button keeps the user practising: the dialog closes and the screen stays
		// open.
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.pump(100);
		assertFalse(ask.isShowing());
		assertFalse(practice.isFinishing());

		// The back key raises the same confirmation instead of leaving.
		back(practice);
		ask = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(ask.isShowing());
		assertFalse(practice.isFinishing());
		assertEquals("稍作休息", ask.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		// The negative button is the one that leaves, finishing the screen with the reverse slide
		// exit animation.
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		TestSupport.pump(100);
		assertTrue(practice.isFinishing());
		assertEquals(R.anim.right_activity_out_to_left, shadowOf(practice).getPendingTransitionExitAnimationResourceId());
	}
}
