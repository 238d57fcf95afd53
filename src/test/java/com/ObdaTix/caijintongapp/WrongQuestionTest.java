/*
 * Robolectric tests of the wrong-question screens, run against the shared stub server. setUp
 * reloads the server's data and logs user 1001 in before each test, and most tests then seed wrong
 * answers into the server's "wrongs" array through wrong(). Each test opens the screens through
 * the main screen's header or builds them directly, drives them by clicks and synthetic touch
 * events, and pumps TestSupport until network replies arrive. TestSupport.offline() and
 * TestSupport.server() switch the app's proxy port to a dead one and back, to make loads fail and
 * then succeed. Assertions check the views and the server's data, the latter through
 * wrongsOnServer and answerOnServer.
 */
package com.ObdaTix.caijintongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.activity.AnswerActivity;
import com.ObdaTix.caijintongapp.activity.LoginActivity;
import com.ObdaTix.caijintongapp.activity.MainActivity;
import com.ObdaTix.caijintongapp.activity.MyWrongActivity;
import com.ObdaTix.caijintongapp.activity.MyWrongListActivity;
import com.ObdaTix.caijintongapp.activity.SingleAnalysisActivity;
import com.ObdaTix.caijintongapp.activity.SingleQuestionActivity;
import com.ObdaTix.caijintongapp.activity.WrongReadUnderstandActivity;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.QuestionRandom;
import com.ObdaTix.caijintongapp.util.PrefsHelper;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 37–38: my wrong questions by category and redoing them; the wrong-question list. */
@RunWith(RobolectricTestRunner.class)
public class WrongQuestionTest {
	/**
	 * Kept from logIn so a test can clear user_id to act logged out.
	 */
	private PrefsHelper prefs;

	@Before
	public void setUp() {
		// The reset must come before logIn and before any seeding: it reloads the data file, which
		// would drop wrongs added earlier, and logIn reads the reloaded users array.
		TestSupport.freshServer();
		prefs = TestSupport.logIn("1001");
	}

	/** A wrong answer of user 1001 as the server keeps it after PostQuestionWrongInsert. */
	private static void wrong(int categoryid, int questionNo) {
		JSONArray wrongs = TestSupport.server().data().getJSONArray("wrongs");
		// The data file may lack "wrongs"; the new array is put into the server's data so this and
		// later calls, and the server, share it.
		if (wrongs == null) TestSupport.server().data().put("wrongs", wrongs = new JSONArray());
		JSONObject w = new JSONObject(true);
		// wNo follows the array's size, so three calls on an empty array give 1, 2 and 3.
		w.put("wNo", wrongs.size() + 1);
		w.put("userId", "1001");
		w.put("categoryid", categoryid);
		w.put("questionNo", questionNo);
		// The user's stored choice; test 38 expects the analysis to report it as the chosen answer
		// C.
		w.put("answer", "C");
		w.put("createDatetime", "2026-12-16 10:00");
		wrongs.add(w);
	}

	private static int wrongsOnServer() {
		JSONArray wrongs = TestSupport.server().data().getJSONArray("wrongs");
		// 0 when no wrong was ever seeded and the data file had none.
		return wrongs == null ? 0 : wrongs.size();
	}

	private static int count(ListView list) {
		// -1 before any adapter is set, so conditions such as count == 2 or count > position stay
		// false until the list has loaded.
		return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** MyWrongActivity as opened by the practice tab's header "我的错题". */
	private static ActivityController<MyWrongActivity> openMyWrong() {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		// Switches to the practice tab, whose header then shows the wrong-questions entry asserted
		// below.
		main.get().findViewById(R.id.linear2).performClick();
		View right = main.get().getActionBar().getCustomView().findViewById(R.id.tv_header_right);
		assertEquals("我的错题", ((TextView) right).getText().toString());
		assertEquals(View.VISIBLE, right.getVisibility());
		right.performClick();
		// getNextStartedActivity takes the intent off the shadow, so later checks on main see only
		// new starts.
		Intent next = shadowOf(main.get()).getNextStartedActivity();
		assertEquals(MyWrongActivity.class.getName(), next.getComponent().getClassName());
		// the main screen is left behind: its loads are dropped and it is closed, so neither they nor
		// ultra-ptr's self-reposting scroll run into Robolectric's own idle
		MyApplication.getRequestQueue().cancelAll(request -> true);
		main.pause().stop().destroy();
		// Built from the captured intent, so the screen gets whatever the header put into it.
		return Robolectric.buildActivity(MyWrongActivity.class, next).setup();
	}

	/** A category row of MyWrongActivity, laid out as the list shows it. */
	private static View categoryRow(MyWrongActivity activity, int position) {
		ListView list = (ListView) activity.findViewById(R.id.list_wrong);
		// Waits for the load to give more than position rows, e.g. at least 2 rows for position 1.
		assertTrue(TestSupport.pumpUntil(3000, () -> count(list) > position));
		// The adapter builds a fresh row view each call, so the row need not be on screen; a click
		// on it works on that view, not a child of the list.
		return list.getAdapter().getView(position, null, list);
	}

	/** 37: the categories with wrong answers; redo an objective one, then a reading one to the answer report. */
	@Test
	public void myWrongCategoriesRedoObjectiveAndReading() {
		// Two wrongs in category 5 and two in category 6 give two category rows, the objective one
		// first.
		wrong(5, 101);
		wrong(5, 103);
		wrong(6, 201);
		wrong(6, 202);
		ActivityController<MyWrongActivity> controller = openMyWrong();
		MyWrongActivity activity = controller.get();
		ListView list = (ListView) activity.findViewById(R.id.list_wrong);
		assertTrue(TestSupport.pumpUntil(3000, () -> count(list) == 2));
		assertEquals("银行招聘_综合知识", text(categoryRow(activity, 0), R.id.tv_practice_wrong_item));
		assertEquals("银行招聘_英语阅读", text(categoryRow(activity, 1), R.id.tv_practice_wrong_item));

		// The second icon of a row starts a redo; the first opens the list (as in test 38).
		categoryRow(activity, 0).findViewById(R.id.img_practice_wrong_item02).performClick();
		// The redo loads its questions first, so the start only shows once the reply has been
		// pumped through.
		assertTrue(TestSupport.pumpUntil(3000, () -> shadowOf(activity).peekNextStartedActivity() != null));
		Intent objective = shadowOf(activity).getNextStartedActivity();
		assertEquals(SingleQuestionActivity.class.getName(), objective.getComponent().getClassName());
		QuestionRandom question = (QuestionRandom) objective.getBundleExtra("bundle").getSerializable("question");
		// The total matches the two seeded wrongs of category 5, and the question is one of them.
		assertEquals(2, question.getTotal());
		assertTrue(question.getQuestionNo() == 101 || question.getQuestionNo() == 103);
		SingleQuestionActivity redo = Robolectric.buildActivity(SingleQuestionActivity.class, objective).setup().get();
		assertEquals("2", text(redo.getActionBar().getCustomView(), R.id.tv_header_center_right));

		// Runs the lifecycle back to resumed, as on returning from the question screen, before the
		// second row is used.
		controller.pause().stop().restart().start().resume();   // back from the questions
		categoryRow(activity, 1).findViewById(R.id.img_practice_wrong_item02).performClick();
		assertTrue(TestSupport.pumpUntil(3000, () -> shadowOf(activity).peekNextStartedActivity() != null));
		Intent reading = shadowOf(activity).getNextStartedActivity();
		assertEquals(WrongReadUnderstandActivity.class.getName(), reading.getComponent().getClassName());
		WrongReadUnderstandActivity read = Robolectric.buildActivity(WrongReadUnderstandActivity.class, reading).setup().get();
		// The set's name keys the server query in answerOnServer.
		String set = ((QuestionRandom) reading.getBundleExtra("bundle").getSerializable("question")).getName();
		android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) read.findViewById(R.id.viewpager_single_question);
		View page1 = page(pager, "How do banks earn money?");
		assertTrue(text(page1, R.id.tv_qdesc).startsWith("Banks lend money"));
		// Index 1 is option B; the reading set's first question treats it as wrong.
		option(page1, 1);   // B, wrong again
		// Polls the server until the answer is stored, which the next assertion relies on having
		// moved the pager.
		assertTrue(TestSupport.pumpUntil(3000, () -> "B".equals(answerOnServer(set, 201))));
		assertEquals(1, pager.getCurrentItem());   // on to the next question of the passage
		View page2 = page(pager, "What do banks pay on deposits?");
		assertTrue(text(page2, R.id.tv_qdesc).startsWith("Banks lend money"));
		option(page2, 1);   // B, right
		assertTrue(TestSupport.pumpUntil(3000, () -> "B".equals(answerOnServer(set, 202))));
		// Opening the report needs no network, so the start is read at once.
		read.findViewById(R.id.tv_look_answer).performClick();
		Intent report = shadowOf(read).getNextStartedActivity();
		assertEquals(AnswerActivity.class.getName(), report.getComponent().getClassName());
		AnswerActivity answers = Robolectric.buildActivity(AnswerActivity.class, report).setup().get();
		// The header is filled after the report's own load, so it is polled.
		assertTrue(TestSupport.pumpUntil(3000, () -> "1".equals(text(answers.getWindow().getDecorView(), R.id.tv_answer_header_center))));
		assertEquals("道 / 2道", text(answers.getWindow().getDecorView(), R.id.tv_answer_header_right));
		// Continuing starts the reading redo again, after its load.
		answers.findViewById(R.id.tv_continue_answer).performClick();   // redo them once more
		assertTrue(TestSupport.pumpUntil(3000, () -> shadowOf(answers).peekNextStartedActivity() != null));
		assertEquals(WrongReadUnderstandActivity.class.getName(), shadowOf(answers).getNextStartedActivity().getComponent().getClassName());
	}

	/** The pager's page showing the question, once it is there. */
	private static View page(android.view.ViewGroup pager, String qname) {
		// A one-element array, since the lambda may only capture effectively final locals.
		View[] found = new View[1];
		assertTrue(TestSupport.pumpUntil(3000, () -> {
			// ViewPager keeps neighbouring pages as children too, so each child is checked, not
			// only the current one.
			for (int i = 0; i < pager.getChildCount(); i++)
				if (qname.equals(text(pager.getChildAt(i), R.id.tv_question_title))) found[0] = pager.getChildAt(i);
			return found[0] != null;
		}));
		return found[0];
	}

	/** Picks an option of a question page as the user taps it. */
	private static void option(View page, int index) {
		ListView options = (ListView) page.findViewById(R.id.list_option);
		// getChildAt counts visible rows, so index matches the option only while the list sits at
		// its top.
		options.getChildAt(index).findViewById(R.id.img_select_status).performClick();
	}

	/** The answer the server holds for a question of a set, read through its PostQuestionAnswerQuery. */
	private static String answerOnServer(String set, int questionNo) {
		try {
			// Queries the stub directly by ApiName and Name, outside the app.
			java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:"
					+ TestSupport.server().getPort() + "/api/Pages?ApiName=PostQuestionAnswerQuery&Name=" + set).openConnection();
			String body = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
			for (Object o : JSONArray.parseArray(body))
				if (((JSONObject) o).getIntValue("questionNo") == questionNo) return ((JSONObject) o).getString("answer");
			// null while the question has no stored answer, so pumpUntil keeps polling.
			return null;
		} catch (java.io.IOException e) {
			// Unchecked, so the helper can be called inside a BooleanSupplier lambda.
			throw new IllegalStateException(e);
		}
	}

	/** 38: the list of a category; a row opens its analysis, a swiped row's delete removes it, the trash clears all. */
	@Test
	public void wrongListViewDeleteOneAndAll() {
		// Three wrongs in category 5 and one in category 6; only category 5's list is opened.
		wrong(5, 101);
		wrong(5, 103);
		wrong(5, 104);
		wrong(6, 201);
		ActivityController<MyWrongActivity> controller = openMyWrong();
		MyWrongActivity activity = controller.get();
		categoryRow(activity, 0).findViewById(R.id.img_practice_wrong_item01).performClick();
		Intent open = shadowOf(activity).getNextStartedActivity();
		ActivityController<MyWrongListActivity> listController = Robolectric.buildActivity(MyWrongListActivity.class, open).setup();
		MyWrongListActivity wrongList = listController.get();
		assertEquals("综合知识", text(wrongList.getActionBar().getCustomView(), R.id.tv_head_item));
		ListView list = (ListView) wrongList.findViewById(R.id.list_swipelistview);
		// Three laid-out children means every row of the category is on screen.
		assertTrue(TestSupport.pumpUntil(3000, () -> list.getChildCount() == 3));
		assertEquals("商业银行可以发行货币。", text(list.getChildAt(1), R.id.tv_wrong_item));

		// A real touch rather than performClick, so the swipe list's own touch handling decides
		// what the tap does.
		tapRow(list, 1);
		Intent analysis = shadowOf(wrongList).getNextStartedActivity();
		assertEquals(SingleAnalysisActivity.class.getName(), analysis.getComponent().getClassName());
		SingleAnalysisActivity single = Robolectric.buildActivity(SingleAnalysisActivity.class, analysis).setup().get();
		// The tapped row is the second of three.
		assertEquals("2", text(single.getActionBar().getCustomView(), R.id.tv_header_center_left));
		assertEquals(" / 3", text(single.getActionBar().getCustomView(), R.id.tv_header_center_right));
		android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) single.findViewById(R.id.viewpager_single_analysis);
		// The fragment at the current index, whose view holds the shown question.
		View page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
		assertTrue(TestSupport.pumpUntil(3000, () -> "商业银行可以发行货币。".equals(text(page, R.id.tv_question_title))));
		assertEquals("正确答案是B，你选择的答案是C。回答错误。", text(page, R.id.tv_corrent_option));

		// Swiping the row open exposes its delete button.
		swipeRow(list, 1);
		list.getChildAt(1).findViewById(R.id.item_del).performClick();
		assertTrue(TestSupport.pumpUntil(3000, () -> count(list) == 2));
		// Four seeded wrongs less the deleted one.
		assertEquals(3, wrongsOnServer());
		// The row below moved up into position 1.
		assertEquals("M2不包括下列哪项？", text(list.getChildAt(1), R.id.tv_wrong_item));

		wrongList.getActionBar().getCustomView().findViewById(R.id.linear_right).performClick();
		// Confirms the delete-all dialog.
		ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(TestSupport.pumpUntil(3000, wrongList::isFinishing));
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		// Only category 6's wrong survives the delete-all of category 5.
		assertEquals(1, wrongsOnServer());   // only the reading one is left
		// Hands back result code 1, which makes the category screen reload; it then shows the one
		// remaining category.
		shadowOf(activity).receiveResult(open, 1, new Intent());
		ListView categories = (ListView) activity.findViewById(R.id.list_wrong);
		assertTrue(TestSupport.pumpUntil(3000, () -> count(categories) == 1));
	}

	/** Logged out, the header opens the login instead. */
	@Test
	public void loggedOutHeaderOpensLogin() {
		// An empty user id counts as logged out.
		prefs.putString("user_id", "");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Clicked on the main tab's header without switching tabs first.
		main.getActionBar().getCustomView().findViewById(R.id.tv_header_right).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	/** Nothing left to redo: the toast, and the choice is free again for another category. */
	@Test
	public void redoWithNothingLeftSaysSoAndAllowsAnotherChoice() {
		wrong(5, 101);
		// Two categories, so the second row can be tried after the first fails.
		wrong(10, 401);
		MyWrongActivity activity = openMyWrong().get();
		View first = categoryRow(activity, 0);
		// Removes category 5's only wrong after its row is shown, so the redo finds nothing.
		TestSupport.server().data().getJSONArray("wrongs").remove(0);   // cleared meanwhile
		first.findViewById(R.id.img_practice_wrong_item02).performClick();
		assertTrue(TestSupport.pumpUntil(3000, () -> "该科目没有题目！".equals(ShadowToast.getTextOfLatestToast())));
		// The toast came without any screen being started.
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
		// The first failure must not block a redo from another row.
		categoryRow(activity, 1).findViewById(R.id.img_practice_wrong_item02).performClick();
		assertTrue(TestSupport.pumpUntil(3000, () -> shadowOf(activity).peekNextStartedActivity() != null));
		assertEquals(SingleQuestionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/** No network: the categories and each redo close the dialog and say so, and the choice stays free for a retry. */
	@Test
	public void failedLoadsCloseTheDialogAndLeaveTheChoiceFree() {
		wrong(5, 101);
		wrong(6, 201);
		TestSupport.offline();
		// Built without an intent; its category load fails through the dead proxy port.
		Robolectric.buildActivity(MyWrongActivity.class).setup();
		assertFailed("加载失败，请重试");
		// Restores the proxy so the next screen loads its categories.
		TestSupport.server();
		MyWrongActivity activity = Robolectric.buildActivity(MyWrongActivity.class).setup().get();
		// Rows are taken while online; their clicks then fail once offline.
		View objective = categoryRow(activity, 0), reading = categoryRow(activity, 1);
		TestSupport.offline();
		objective.findViewById(R.id.img_practice_wrong_item02).performClick();
		assertFailed("加载失败，请重试");
		reading.findViewById(R.id.img_practice_wrong_item02).performClick();
		assertFailed("加载失败，请重试");
		TestSupport.server();
		// The same row that failed now succeeds, proving the choice was released.
		reading.findViewById(R.id.img_practice_wrong_item02).performClick();
		assertTrue(TestSupport.pumpUntil(3000, () -> shadowOf(activity).peekNextStartedActivity() != null));
		assertEquals(WrongReadUnderstandActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/** Waits for the failure's toast (a new one), then the loading dialog is gone. */
	private static void assertFailed(String toast) {
		// Exactly one toast since the last reset, so an old toast with the same text cannot
		// satisfy the wait.
		assertTrue(TestSupport.pumpUntil(3000, () -> ShadowToast.shownToastCount() == 1 && toast.equals(ShadowToast.getTextOfLatestToast())));
		// The most recent dialog is the loading one the failure must have closed.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Clears the toast count so the next call waits for a new toast.
		ShadowToast.reset();
	}

	/** The first category's wrong-question list, as its list icon opens it. */
	private static MyWrongListActivity openWrongList() {
		MyWrongActivity activity = openMyWrong().get();
		categoryRow(activity, 0).findViewById(R.id.img_practice_wrong_item01).performClick();
		return Robolectric.buildActivity(MyWrongListActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
	}

	/** On the list: a tap on a swiped-open row only closes it, and a cancelled delete-all keeps everything. */
	@Test
	public void openRowTapClosesAndCancelledDeleteAllKeeps() {
		wrong(5, 101);
		wrong(5, 103);
		MyWrongListActivity wrongList = openWrongList();
		ListView list = (ListView) wrongList.findViewById(R.id.list_swipelistview);
		assertTrue(TestSupport.pumpUntil(3000, () -> list.getChildCount() == 2));
		swipeRow(list, 0);
		assertTrue(list.getChildAt(0).findViewById(R.id.front).getTranslationX() < 0);
		tapRow(list, 0);
		assertEquals(null, shadowOf(wrongList).getNextStartedActivity());
		assertEquals(0f, list.getChildAt(0).findViewById(R.id.front).getTranslationX(), 0f);

		wrongList.getActionBar().getCustomView().findViewById(R.id.linear_right).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
		TestSupport.pump(200);
		assertEquals(2, count(list));
		assertEquals(2, wrongsOnServer());
	}

	/** No network: a row's delete closes the dialog, says so and keeps the row. */
	@Test
	public void failedRowDeleteClosesTheDialogAndKeepsTheRow() {
		wrong(5, 101);
		wrong(5, 103);
		MyWrongListActivity wrongList = openWrongList();
		ListView list = (ListView) wrongList.findViewById(R.id.list_swipelistview);
		assertTrue(TestSupport.pumpUntil(3000, () -> list.getChildCount() == 2));
		TestSupport.offline();
		swipeRow(list, 0);
		list.getChildAt(0).findViewById(R.id.item_del).performClick();
		assertFailed("删除出错，请重试");
		assertEquals(2, count(list));
		assertEquals(2, wrongsOnServer());
	}

	/** Ten rows a page: scrolled to its end, the list asks for the next page and appends it. */
	@Test
	public void wrongListPagesOnAtItsEnd() {
		// i % 4 cycles questions 101 to 104, so the twelve rows repeat four questions three times.
		for (int i = 0; i < 12; i++) wrong(5, 101 + i % 4);   // twelve rows from the four questions of the set
		MyWrongListActivity wrongList = openWrongList();
		ListView list = (ListView) wrongList.findViewById(R.id.list_swipelistview);
		assertTrue(TestSupport.pumpUntil(3000, () -> count(list) == 10));
		TestSupport.pump(300);
		// Still ten after more time passes: no further page loads until the list is scrolled to
		// its end.
		assertEquals(10, count(list));
		// Offline, the first page request fails; the later endScroll asks for it again.
		TestSupport.offline();   // a page that fails says so, and the next end asks it again
		// Up to three upward drags, stopping once the tenth row (position 9) is visible.
		for (int i = 0; i < 3 && list.getLastVisiblePosition() < 9; i++) {
			float x = list.getWidth() / 2f, y = list.getHeight() - 10;
			touch(list, MotionEvent.ACTION_DOWN, x, y);
			// Ten moves from near the bottom to near the top, each a tenth of the height less 20.
			for (int k = 1; k <= 10; k++) touch(list, MotionEvent.ACTION_MOVE, x, y - k * (list.getHeight() - 20) / 10f);
			touch(list, MotionEvent.ACTION_UP, x, 10);
			TestSupport.pump(300);
		}
		assertTrue(TestSupport.pumpUntil(3000, () -> "加载失败，请重试".equals(ShadowToast.getTextOfLatestToast())));
		TestSupport.server();
		// Selects the last row and reports the scroll idle, which asks for the next page again.
		TestSupport.endScroll(list);
		// All twelve rows: the ten loaded first plus the two of the second page.
		assertTrue(TestSupport.pumpUntil(3000, () -> count(list) == 12));
	}

	private static void touch(ListView list, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down and event time are equal; coordinates are in the list's own frame.
		MotionEvent ev = MotionEvent.obtain(now, now, action, x, y, 0);
		list.dispatchTouchEvent(ev);
		// The list is done with the event once dispatch returns, so it is recycled.
		ev.recycle();
	}

	private static void tapRow(ListView list, int position) {
		View row = list.getChildAt(position);
		float y = row.getTop() + row.getHeight() / 2f;
		// Down and up at one point with no move in between reads as a tap, not a swipe.
		touch(list, MotionEvent.ACTION_DOWN, 100, y);
		touch(list, MotionEvent.ACTION_UP, 100, y);
	}

	private static void swipeRow(ListView list, int position) {
		View row = list.getChildAt(position);
		// Starts 20 px from the right edge.
		float y = row.getTop() + row.getHeight() / 2f, x = list.getWidth() - 20;
		touch(list, MotionEvent.ACTION_DOWN, x, y);
		// Ten leftward moves of a tenth of the width less 40 end near the left edge.
		for (int i = 1; i <= 10; i++) touch(list, MotionEvent.ACTION_MOVE, x - i * (list.getWidth() - 40) / 10f, y);
		touch(list, MotionEvent.ACTION_UP, 20, y);
	}
}
