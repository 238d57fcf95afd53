package com.ObdaTix.caijintongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.activity.AnswerActivity;
import com.ObdaTix.caijintongapp.activity.LoginActivity;
import com.ObdaTix.caijintongapp.activity.MainActivity;
import com.ObdaTix.caijintongapp.activity.ReadUnderstandActivity;
import com.ObdaTix.caijintongapp.activity.SingleAnalysisActivity;
import com.ObdaTix.caijintongapp.activity.ShowImageActivity;
import com.ObdaTix.caijintongapp.activity.SingleQuestionActivity;
import com.ObdaTix.caijintongapp.activity.SubjectiveQuestionActivity;
import com.ObdaTix.caijintongapp.activity.SubjectiveQuestionListActivity;
import com.ObdaTix.caijintongapp.util.PrefsHelper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 32–36: question banks, objective and reading practice, the answer report, subjective questions. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
	private PrefsHelper prefs;

	@Before
	public void setUp() {
		TestSupport.freshServer();
		prefs = TestSupport.logIn("1001");
	}

	private MainActivity practiceTab() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.linear2).performClick();
		TestSupport.pump(200);
		return main;
	}

	private static int count(ListView list) {
		return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
	}

	private static void tap(ListView list, int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	/** Pumps until a starts an activity, which must be of class c; returns it built and set up. */
	private static <T extends Activity> T follow(Activity a, Class<T> c) {
		Intent[] next = new Intent[1];
		assertTrue(TestSupport.pumpUntil(5000, () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null));
		assertEquals(c.getName(), next[0].getComponent().getClassName());
		TestSupport.pump(1200);   // lets pull-to-refresh scrolls end: setup() idles the looper, which they would keep busy
		T t = Robolectric.buildActivity(c, next[0]).setup().get();
		TestSupport.pump(200);
		return t;
	}

	/** The question page at index i of the activity's pager (FragmentPagerAdapter's tag). */
	private static View page(FragmentActivity a, int pagerId, int i) {
		Fragment f = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pagerId + ":" + i);
		return f == null ? null : f.getView();
	}

	/** The stub's question whose title the page shows. */
	private JSONObject questionOn(View page) {
		String title = ((TextView) page.findViewById(R.id.tv_question_title)).getText().toString();
		for (Object q : TestSupport.server().data().getJSONArray("questions"))
			if (((JSONObject) q).getString("qname").equals(title)) return (JSONObject) q;
		throw new AssertionError("no question titled " + title);
	}

	/** Taps the option icons of the given letters ("A,B,D") on a page. */
	private static void choose(View page, String letters) {
		ListView options = (ListView) page.findViewById(R.id.list_option);
		for (String l : letters.split(","))
			options.getChildAt(l.charAt(0) - 'A').findViewById(R.id.img_select_status).performClick();
		TestSupport.pump(100);
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** 32: the header dropdown lists the banks; picking one stores it, sets the title and lists its sets. */
	@Test
	public void banksDropdownListsSetsOfPickedBank() {
		MainActivity main = practiceTab();
		ListView sets = (ListView) main.findViewById(R.id.list_list);
		assertTrue(TestSupport.pumpUntil(3000, () -> count(sets) == 3));   // bank 1: sets 5, 6, 9

		View header = main.getActionBar().getCustomView();
		header.findViewById(R.id.linear_header_center).performClick();
		ListView banks = (ListView) main.findViewById(R.id.list_spinner);
		assertEquals(View.VISIBLE, banks.getVisibility());
		assertTrue(TestSupport.pumpUntil(3000, () -> count(banks) == 3));

		tap(banks, 1);
		assertEquals(View.GONE, banks.getVisibility());
		assertEquals("会计从业", ((TextView) header.findViewById(R.id.tv_head)).getText().toString());
		assertEquals("会计从业", prefs.getString("user_ipractice"));
		assertEquals(2, prefs.getInt("user_ipractice_category"));
		assertTrue(TestSupport.pumpUntil(3000, () -> count(sets) == 1));

		header.findViewById(R.id.linear_header_center).performClick();
		tap(banks, 2);
		assertTrue(TestSupport.pumpUntil(3000, () -> "题库会在近期上线，敬请期待！".equals(ShadowToast.getTextOfLatestToast())));
		assertEquals(0, count(sets));
	}

	/** Opens the 随声练 tab of bank 1 and taps its set at row (0: typeui 1, 1: typeui 2, 2: typeui 3). */
	private MainActivity tapSet(int row) {
		MainActivity main = practiceTab();
		ListView sets = (ListView) main.findViewById(R.id.list_list);
		assertTrue(TestSupport.pumpUntil(3000, () -> count(sets) == 3));
		tap(sets, row);
		return main;
	}

	/** Waits for page i of the pager to show its question. */
	private static View shownPage(FragmentActivity a, int pagerId, int i) {
		assertTrue(TestSupport.pumpUntil(5000, () -> page(a, pagerId, i) != null
				&& !text(page(a, pagerId, i), R.id.tv_question_title).isEmpty()));
		return page(a, pagerId, i);
	}

	/**
	 * Answers every page of an objective set (the first one wrongly), taps "next" after a multiple
	 * choice (single ones move on by themselves) and "look answer" at the end; returns the report.
	 */
	private AnswerActivity finishObjectiveSet(SingleQuestionActivity quiz, String[] wrongNo) {
		int pager = R.id.viewpager_single_question;
		View bar = quiz.getActionBar().getCustomView();
		int n = Integer.parseInt(text(bar, R.id.tv_header_center_right));
		for (int i = 0; i < n; i++) {
			View page = shownPage(quiz, pager, i);
			assertEquals((i + 1) + " / ", text(bar, R.id.tv_header_center_left));
			JSONObject q = questionOn(page);
			String answer = q.getString("answer");
			if (i == 0) {
				answer = answer.equals("A") ? "B" : "A";
				wrongNo[0] = q.getString("questionNo");
			}
			choose(page, answer);
			if (q.getString("type").equals("多选题") && i < n - 1) quiz.findViewById(R.id.lineaer_question_next).performClick();
		}
		assertEquals(View.VISIBLE, quiz.findViewById(R.id.tv_look_answer).getVisibility());
		quiz.findViewById(R.id.tv_look_answer).performClick();
		return follow(quiz, AnswerActivity.class);
	}

	private static int imageRes(View row, int id) {
		return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/** 33: a typeui 1 set pages through its questions, judges and posts each answer, and ends in the report. */
	@Test
	public void objectiveSetIsAnsweredPageByPageAndSubmitted() {
		MainActivity main = tapSet(0);
		SingleQuestionActivity quiz = follow(main, SingleQuestionActivity.class);
		View bar = quiz.getActionBar().getCustomView();
		assertEquals("1 / 4", text(bar, R.id.tv_header_center_left) + text(bar, R.id.tv_header_center_right));
		String[] wrongNo = new String[1];
		finishObjectiveSet(quiz, wrongNo);
		assertTrue(quiz.isFinishing());
		JSONArray wrongs = TestSupport.server().data().getJSONArray("wrongs");
		assertEquals(1, wrongs.size());
		assertEquals(wrongNo[0], wrongs.getJSONObject(0).getString("questionNo"));
	}

	/** 34: a typeui 2 set shows the passage with one page per question and ends in the report. */
	@Test
	public void readingSetShowsPassageAndPagesItsQuestions() {
		MainActivity main = tapSet(1);
		ReadUnderstandActivity read = follow(main, ReadUnderstandActivity.class);
		View bar = read.getActionBar().getCustomView();
		assertEquals("1 / 2", text(bar, R.id.tv_header_center_left) + text(bar, R.id.tv_header_center_right));
		assertTrue(text(read.getWindow().getDecorView(), R.id.tv_qdesc).startsWith("Banks lend money"));
		int pager = R.id.viewpager_read_question;
		assertEquals("How do banks earn money?", text(shownPage(read, pager, 0), R.id.tv_question_title));
		choose(page(read, pager, 0), "A");
		assertEquals("2 / ", text(bar, R.id.tv_header_center_left));
		assertEquals("What do banks pay on deposits?", text(shownPage(read, pager, 1), R.id.tv_question_title));
		View image = page(read, pager, 1).findViewById(R.id.img_title_desc);   // the question's image opens full screen
		assertTrue(TestSupport.pumpUntil(5000, image::hasOnClickListeners));
		image.performClick();
		assertNotNull(((ImageView) follow(read, ShowImageActivity.class).findViewById(R.id.zoom_image_view)).getDrawable());
		choose(page(read, pager, 1), "A");   // wrong: B
		read.findViewById(R.id.tv_look_answer).performClick();
		follow(read, AnswerActivity.class);
		JSONArray wrongs = TestSupport.server().data().getJSONArray("wrongs");
		assertEquals(1, wrongs.size());
		assertEquals("202", wrongs.getJSONObject(0).getString("questionNo"));
	}

	/** 35: the report counts the right answers, marks each row, opens its analysis, and 继续 fetches a new set. */
	@Test
	public void reportShowsResultsAnalysisAndContinues() {
		String[] wrongNo = new String[1];
		AnswerActivity report = finishObjectiveSet(follow(tapSet(0), SingleQuestionActivity.class), wrongNo);
		ListView list = (ListView) report.findViewById(R.id.list);
		assertTrue(TestSupport.pumpUntil(5000, () -> count(list) == 5));   // header + 4 rows
		View header = list.getAdapter().getView(0, null, list);
		assertEquals("3", text(header, R.id.tv_answer_header_center));
		assertEquals("道 / 4道", text(header, R.id.tv_answer_header_right));
		View first = list.getAdapter().getView(1, null, list);
		assertEquals("1", text(first, R.id.tv_question_no));
		assertEquals(R.drawable.z_error, imageRes(first, R.id.img_question_item));
		assertEquals(R.drawable.z_correct, imageRes(list.getAdapter().getView(2, null, list), R.id.img_question_item));

		list.performItemClick(first, 1, 1);
		SingleAnalysisActivity analysis = follow(report, SingleAnalysisActivity.class);
		View bar = analysis.getActionBar().getCustomView();
		assertEquals("1 / 4", text(bar, R.id.tv_header_center_left) + text(bar, R.id.tv_header_center_right));
		JSONObject q = null;
		for (Object o : TestSupport.server().data().getJSONArray("questions"))
			if (((JSONObject) o).getString("questionNo").equals(wrongNo[0])) q = (JSONObject) o;
		String mine = q.getString("answer").equals("A") ? "B" : "A";
		assertTrue(TestSupport.pumpUntil(5000, () -> page(analysis, R.id.viewpager_single_analysis, 0) != null
				&& !text(page(analysis, R.id.viewpager_single_analysis, 0), R.id.tv_corrent_option).isEmpty()));
		View p = page(analysis, R.id.viewpager_single_analysis, 0);
		assertEquals(q.getString("qname"), text(p, R.id.tv_question_title));
		assertEquals("正确答案是" + q.getString("answer") + "，你选择的答案是" + mine + "。回答错误。", text(p, R.id.tv_corrent_option));
		assertEquals("本题正确率为0%", text(p, R.id.tv_accuracy));
		assertEquals(q.getString("answerdesc"), text(p, R.id.tv_analysis_content));

		report.findViewById(R.id.tv_continue_answer).performClick();
		SingleQuestionActivity again = follow(report, SingleQuestionActivity.class);
		assertTrue(report.isFinishing());
		assertEquals("4", text(again.getActionBar().getCustomView(), R.id.tv_header_center_right));
	}

	/** 36: a typeui 3 set lists its questions by page; a row opens its page, the answer shows on tap, more load at the end, 看完了 closes. */
	@Test
	public void subjectiveQuestionsListPagesAndShowAnswers() {
		JSONArray questions = TestSupport.server().data().getJSONArray("questions");
		for (int i = 4; i <= 12; i++) {   // 12 subjective questions: two pages of 10
			JSONObject q = new JSONObject();
			q.put("questionNo", 300 + i);
			q.put("categoryid", 9);
			q.put("type", "问答题");
			q.put("qname", "面试题" + i);
			q.put("answerdesc", "要点" + i);
			questions.add(q);
		}
		MainActivity main = tapSet(2);
		SubjectiveQuestionListActivity listScreen = follow(main, SubjectiveQuestionListActivity.class);
		ListView list = (ListView) listScreen.findViewById(R.id.list_sub_item);
		assertTrue(TestSupport.pumpUntil(5000, () -> count(list) == 10));

		list.performItemClick(list.getAdapter().getView(9, null, list), 9, 9);   // the last loaded: page 2 loads
		SubjectiveQuestionActivity pages = follow(listScreen, SubjectiveQuestionActivity.class);
		View bar = pages.getActionBar().getCustomView();
		assertEquals("10 / 12", text(bar, R.id.tv_header_center_left) + text(bar, R.id.tv_header_center_right));
		int pager = R.id.viewpager_single_question;
		View p = shownPage(pages, pager, 9);
		assertEquals("面试题10", text(p, R.id.tv_question_title));
		assertEquals(View.GONE, p.findViewById(R.id.linear_analysis).getVisibility());
		p.findViewById(R.id.linear_answer).performClick();
		assertEquals(View.VISIBLE, p.findViewById(R.id.linear_analysis).getVisibility());
		assertEquals("要点10", text(p, R.id.tv_content));

		assertTrue(TestSupport.pumpUntil(5000, () -> ((ViewPager) pages.findViewById(pager)).getAdapter().getCount() == 12));
		pages.findViewById(R.id.lineaer_question_next).performClick();
		assertEquals("面试题11", text(shownPage(pages, pager, 10), R.id.tv_question_title));
		pages.findViewById(R.id.lineaer_question_next).performClick();
		assertEquals("12 / ", text(bar, R.id.tv_header_center_left));
		assertEquals("面试题12", text(shownPage(pages, pager, 11), R.id.tv_question_title));
		assertEquals(View.VISIBLE, pages.findViewById(R.id.tv_look_answer).getVisibility());
		pages.findViewById(R.id.tv_look_answer).performClick();
		assertTrue(pages.isFinishing());
	}

	/** 36: a set emptied on the server meanwhile: the list's and the pages' next page bring nothing, and nothing breaks. */
	@Test
	public void subjectiveNextPagesOfAnEmptiedSetBringNothing() {
		SubjectiveQuestionListActivity listScreen = follow(tapSet(2), SubjectiveQuestionListActivity.class);
		ListView list = (ListView) listScreen.findViewById(R.id.list_sub_item);
		assertTrue(TestSupport.pumpUntil(5000, () -> count(list) == 3));
		keepOnly(9);
		TestSupport.endScroll(list);   // page 2
		TestSupport.pump(1000);
		assertEquals(3, count(list));

		list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);   // the last loaded: the pages ask for more
		SubjectiveQuestionActivity pages = follow(listScreen, SubjectiveQuestionActivity.class);
		TestSupport.pump(1000);
		assertEquals(3, ((ViewPager) pages.findViewById(R.id.viewpager_single_question)).getAdapter().getCount());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	/** 36: a page that fails to load says so and is asked again at the next end of the list. */
	@Test
	public void subjectivePageThatFailsIsAskedAgain() {
		JSONArray questions = TestSupport.server().data().getJSONArray("questions");
		for (int i = 4; i <= 11; i++) {   // 11 subjective questions: the second page holds one
			JSONObject q = new JSONObject();
			q.put("questionNo", 300 + i);
			q.put("categoryid", 9);
			q.put("qname", "面试题" + i);
			questions.add(q);
		}
		SubjectiveQuestionListActivity listScreen = follow(tapSet(2), SubjectiveQuestionListActivity.class);
		ListView list = (ListView) listScreen.findViewById(R.id.list_sub_item);
		assertTrue(TestSupport.pumpUntil(5000, () -> count(list) == 10));
		TestSupport.offline();
		TestSupport.endScroll(list);
		assertTrue(TestSupport.pumpUntil(5000, () -> "加载失败，请重试".equals(ShadowToast.getTextOfLatestToast())));
		TestSupport.server();
		TestSupport.endScroll(list);
		assertTrue(TestSupport.pumpUntil(5000, () -> count(list) == 11));
	}

	/** Leaves only the given questions in the stub's data of their category. */
	private static void keepOnly(int category, String... nos) {
		java.util.List<String> keep = java.util.Arrays.asList(nos);
		TestSupport.server().data().getJSONArray("questions").removeIf(o -> ((JSONObject) o).getIntValue("categoryid") == category
				&& !keep.contains(((JSONObject) o).getString("questionNo")));
	}

	/** A multiple choice is the tapped letters in option order, a second tap takes one back; app and server judge it alike. */
	@Test
	public void multipleChoiceIsJudgedByItsLettersInOptionOrder() {
		keepOnly(5, "102");   // answer A,B,D
		SingleQuestionActivity quiz = follow(tapSet(0), SingleQuestionActivity.class);
		View page = shownPage(quiz, R.id.viewpager_single_question, 0);
		choose(page, "D,A,C,C");
		assertEquals("A,D", prefs.getString("102"));
		choose(page, "B");
		assertEquals("A,B,D", prefs.getString("102"));
		quiz.findViewById(R.id.tv_look_answer).performClick();
		AnswerActivity report = follow(quiz, AnswerActivity.class);
		ListView list = (ListView) report.findViewById(R.id.list);
		assertTrue(TestSupport.pumpUntil(5000, () -> count(list) == 2));
		assertEquals("1", text(list.getAdapter().getView(0, null, list), R.id.tv_answer_header_center));
		assertEquals(R.drawable.z_correct, imageRes(list.getAdapter().getView(1, null, list), R.id.img_question_item));
		JSONArray wrongs = TestSupport.server().data().getJSONArray("wrongs");
		assertTrue(wrongs == null || wrongs.isEmpty());
	}

	/** A multiple choice shown again from its saved answer (two pages away and back) is taken back by one tap. */
	@Test
	public void savedMultipleChoiceIsTakenBackOnItsPageAgain() {
		keepOnly(5, "102");
		JSONArray questions = TestSupport.server().data().getJSONArray("questions");
		JSONObject multi = (JSONObject) questions.stream().filter(o -> ((JSONObject) o).getIntValue("questionNo") == 102).findFirst().get();
		for (int no = 105; no <= 106; no++) {   // three multiple choices
			JSONObject q = (JSONObject) multi.clone();
			q.put("questionNo", no);
			q.put("qname", "多选" + no);
			questions.add(q);
		}
		SingleQuestionActivity quiz = follow(tapSet(0), SingleQuestionActivity.class);
		int pager = R.id.viewpager_single_question;
		View first = shownPage(quiz, pager, 0);
		String no = questionOn(first).getString("questionNo");
		choose(first, "A,B");
		quiz.findViewById(R.id.lineaer_question_next).performClick();
		choose(shownPage(quiz, pager, 1), "A");
		quiz.findViewById(R.id.lineaer_question_next).performClick();
		shownPage(quiz, pager, 2);
		quiz.findViewById(R.id.lineaer_question_last).performClick();
		quiz.findViewById(R.id.lineaer_question_last).performClick();
		View again = shownPage(quiz, pager, 0);
		assertTrue(again != first);   // the page was built again from the saved answer
		TestSupport.pump(300);
		choose(again, "A");
		assertEquals("B", prefs.getString(no));
	}

	/** 33, 34: a set whose questions fail to load closes its dialog and says so. */
	@Test
	public void setThatFailsToLoadSaysSo() {
		ListView sets = (ListView) practiceTab().findViewById(R.id.list_list);
		assertTrue(TestSupport.pumpUntil(3000, () -> count(sets) == 3));
		TestSupport.offline();
		for (int row = 0; row < 2; row++) {
			tap(sets, row);
			assertTrue(TestSupport.pumpUntil(5000, () -> "加载失败，请重试".equals(ShadowToast.getTextOfLatestToast())));
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
			ShadowToast.reset();
		}
	}

	/** 35: a report that fails to load closes its dialog and says so. */
	@Test
	public void answerReportThatFailsToLoadSaysSo() {
		keepOnly(5, "102");
		SingleQuestionActivity quiz = follow(tapSet(0), SingleQuestionActivity.class);
		choose(shownPage(quiz, R.id.viewpager_single_question, 0), "A,B,D");
		quiz.findViewById(R.id.tv_look_answer).performClick();
		TestSupport.pump(1000);
		TestSupport.offline();
		follow(quiz, AnswerActivity.class);
		assertTrue(TestSupport.pumpUntil(5000, () -> "加载失败，请重试".equals(ShadowToast.getTextOfLatestToast())));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	/** Neither "next" nor the report comes before the page is answered; a choice taken back counts as none. */
	@Test
	public void answerComesBeforeNextAndBeforeTheReport() {
		ReadUnderstandActivity read = follow(tapSet(1), ReadUnderstandActivity.class);
		View bar = read.getActionBar().getCustomView();
		shownPage(read, R.id.viewpager_read_question, 0);
		read.findViewById(R.id.lineaer_question_next).performClick();
		assertEquals("请先答题，再进入下一题", ShadowToast.getTextOfLatestToast());
		assertEquals("1 / ", text(bar, R.id.tv_header_center_left));
		choose(page(read, R.id.viewpager_read_question, 0), "A");
		assertEquals("2 / ", text(bar, R.id.tv_header_center_left));
		read.findViewById(R.id.tv_look_answer).performClick();
		assertEquals("请答完题,再看答案", ShadowToast.getTextOfLatestToast());

		keepOnly(5, "102");
		SingleQuestionActivity quiz = follow(tapSet(0), SingleQuestionActivity.class);
		choose(shownPage(quiz, R.id.viewpager_single_question, 0), "A,A");
		ShadowToast.reset();
		quiz.findViewById(R.id.tv_look_answer).performClick();
		assertEquals("请答完题,再看答案", ShadowToast.getTextOfLatestToast());
		TestSupport.pump(500);
		assertEquals(null, shadowOf(read).getNextStartedActivity());
		assertEquals(null, shadowOf(quiz).getNextStartedActivity());
	}

	/**
	 * Statistics: the report counts right answers of the total, and the server's rate shows in the
	 * analysis (a reading one with its passage); 继续 after reading brings the next passage.
	 */
	@Test
	public void reportCountsRightAnswersAndShowsTheRate() {
		ReadUnderstandActivity read = follow(tapSet(1), ReadUnderstandActivity.class);
		choose(shownPage(read, R.id.viewpager_read_question, 0), "A");
		choose(shownPage(read, R.id.viewpager_read_question, 1), "B");
		read.findViewById(R.id.tv_look_answer).performClick();
		AnswerActivity report = follow(read, AnswerActivity.class);
		ListView list = (ListView) report.findViewById(R.id.list);
		assertTrue(TestSupport.pumpUntil(5000, () -> count(list) == 3));
		View header = list.getAdapter().getView(0, null, list);
		assertEquals("2", text(header, R.id.tv_answer_header_center));
		assertEquals("道 / 2道", text(header, R.id.tv_answer_header_right));

		list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
		SingleAnalysisActivity analysis = follow(report, SingleAnalysisActivity.class);
		int pager = R.id.viewpager_single_analysis;
		assertTrue(TestSupport.pumpUntil(5000, () -> page(analysis, pager, 1) != null
				&& !text(page(analysis, pager, 1), R.id.tv_accuracy).isEmpty()));
		View p = page(analysis, pager, 1);
		assertEquals("正确答案是B，你选择的答案是B。回答正确。", text(p, R.id.tv_corrent_option));
		assertEquals("本题正确率为100%", text(p, R.id.tv_accuracy));
		assertTrue(text(p, R.id.tv_qdesc).startsWith("Banks lend money"));

		report.findViewById(R.id.tv_continue_answer).performClick();   // a reading report continues with the next passage
		ReadUnderstandActivity next = follow(report, ReadUnderstandActivity.class);
		assertTrue(text(next.getWindow().getDecorView(), R.id.tv_qdesc).startsWith("An interview tests"));
	}

	/** A set needs a logged-in user, and a set without questions says so. */
	@Test
	public void practiceSetNeedsLoginAndQuestions() {
		keepOnly(5);
		MainActivity main = tapSet(0);
		assertTrue(TestSupport.pumpUntil(5000, () -> "题库正在赶制中，敬请期待！".equals(ShadowToast.getTextOfLatestToast())));
		assertEquals(null, shadowOf(main).getNextStartedActivity());

		prefs.putString("user_id", "");
		TestSupport.pump(1200);   // the first screen's pull-to-refresh scroll ends before the next setup() idles the looper
		follow(tapSet(0), LoginActivity.class);
	}
}
