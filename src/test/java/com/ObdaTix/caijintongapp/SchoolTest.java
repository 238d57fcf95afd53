/*
 * Robolectric tests of the 校招 tab and the screens it leads to: institution lists by category, area
 * and institution pickers feeding a notice search, notice paging and empty results, the
 * institution profile with its four tabs, and the photo grid with paging and pull-to-refresh. Each
 * test starts from TestSupport.freshServer() and moves between screens by reading the intent the
 * previous activity started and building that activity itself. Because the lists fill
 * asynchronously, assertions wait with TestSupport.pumpUntil rather than checking at once. Failure
 * cases switch the stub offline with TestSupport.offline() and call TestSupport.server() again
 * before a retry is expected to load.
 */
package com.ObdaTix.caijintongapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import com.ObdaTix.caijintongapp.activity.DetailActivity;
import com.ObdaTix.caijintongapp.activity.ImageViewActivity;
import com.ObdaTix.caijintongapp.activity.InstitutionActivity;
import com.ObdaTix.caijintongapp.activity.MainActivity;
import com.ObdaTix.caijintongapp.activity.NoticeListActivity;
import com.ObdaTix.caijintongapp.activity.PhotoActivity;
import com.ObdaTix.caijintongapp.activity.SelectInstitutionActivity;
import com.ObdaTix.caijintongapp.activity.SelectListActivity;
import com.ObdaTix.caijintongapp.activity.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SchoolTest {

	@Before
	public void setUp() {
		// Runs before every test; the tests that add news or photos edit the data this call sets
		// up.
		TestSupport.freshServer();
	}

	/** Opens MainActivity and switches to the 校招 tab by its view. */
	private static MainActivity schoolTab() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.linear4).performClick();
		// The short pump gives the tab switch time to run its posted work; callers still wait for
		// the lists to fill.
		TestSupport.pump(200);
		return main;
	}

	@Test
	public void institutionsByCategory() {
		MainActivity main = schoolTab();
		AdapterView<?> bank = main.findViewById(R.id.list1);
		// Waits on list1 and list4 together because both fill from asynchronous loads; list2 and
		// list3 are then checked without their own wait, so they must be filled by the time these
		// two are.
		assertTrue(TestSupport.pumpUntil(5000, () -> bank.getChildCount() == 1
				&& ((AdapterView<?>) main.findViewById(R.id.list4)).getChildCount() == 2));
		assertEquals(1, ((AdapterView<?>) main.findViewById(R.id.list2)).getChildCount());
		assertEquals(1, ((AdapterView<?>) main.findViewById(R.id.list3)).getChildCount());
		ViewPager pager = main.findViewById(R.id.pager2);
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals("工商银行", pager.getAdapter().getPageTitle(0));

		AdapterView<?> list4 = main.findViewById(R.id.list4);
		// A synthesized touch on the child, not performItemClick, so the list's own touch handling
		// decides the item; the second logo carries companyId "7" in the "bundle" extra.
		TestSupport.tap(list4, list4.getChildAt(1));   // a finger on the second logo
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(InstitutionActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("7", started.getBundleExtra("bundle").getString("companyId"));

		// getChildAt(0) is the first attached page, the 工商银行 page, so its notice link carries
		// companyId "1" with to_type "54".
		pager.getChildAt(0).findViewById(R.id.linear_intitution_item03).performClick();
		started = shadowOf(main).getNextStartedActivity();
		assertEquals(NoticeListActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("54", started.getBundleExtra("bundle").getString("to_type"));
		assertEquals("1", started.getBundleExtra("bundle").getString("companyId"));
	}

	@SuppressWarnings("unchecked")
	private static <T extends Activity> T open(Intent intent) {
		// Settling first lets pending work finish before setup() idles the looper for the new
		// activity.
		TestSupport.settle();
		try {
			// The unchecked cast is only checked where the caller assigns the result, so a wrong T
			// fails there with ClassCastException.
			return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into a test failure so callers need no throws clause.
			throw new AssertionError(e);
		}
	}

	/** Taps the label that opens a picker, picks row, confirms, and hands the result back to the tab. */
	private static void pick(MainActivity main, int label, Class<?> pickerClass, int row) {
		main.findViewById(label).performClick();
		// The request intent is kept because receiveResult below must be given the same intent to
		// route the result back to the tab.
		ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
		Activity picker = open(request.intent);
		assertEquals(pickerClass, picker.getClass());
		ListView list = picker.findViewById(R.id.rotate_header_list_view);
		// Waits until the picker has laid out more than row children, since row indexes child
		// views, not adapter positions.
		assertTrue(TestSupport.pumpUntil(5000, () -> list.getChildCount() > row));
		list.performItemClick(list.getChildAt(row), row, row);
		// The action bar's tv_reply_comment confirms the pick; the picker must finish on it, or no
		// result would be set.
		picker.getActionBar().getCustomView().findViewById(R.id.tv_reply_comment).performClick();
		assertTrue(picker.isFinishing());
		TestSupport.settle();
		// Feeds the picker's result code and intent to the tab as onActivityResult would, which is
		// what sets the tab's labels.
		shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
	}

	private static String rowText(ListView list, int row) {
		// Reads a laid-out child, so row must be on screen; for an unscrolled list child index and
		// position coincide.
		return ((TextView) list.getChildAt(row).findViewById(R.id.tv_list_item)).getText().toString();
	}

	private static NoticeListActivity notices(String area, String companyId, String toType) {
		Bundle b = new Bundle();
		b.putString("type", "校招公告");
		b.putString("to_type", toType);
		b.putString("area", area);
		b.putString("companyId", companyId);
		// Builds the same "bundle" extra the tab's search sends, so the list can be tested without
		// going through the tab.
		NoticeListActivity a = open(new Intent(RuntimeEnvironment.getApplication(), NoticeListActivity.class).putExtra("bundle", b));
		// Gives the first page request time to run; callers still wait on the list or empty view.
		TestSupport.pump(1500);
		return a;
	}

	@Test
	public void searchNoticesByAreaAndInstitution() {
		MainActivity main = schoolTab();
		// Row 1 of each picker is 北京 and 工商银行, as the label checks below show.
		pick(main, R.id.tv_school_province, SelectListActivity.class, 1);
		pick(main, R.id.tv_school_outfit, SelectInstitutionActivity.class, 1);
		assertEquals("北京", ((TextView) main.findViewById(R.id.tv_school_province)).getText().toString());
		assertEquals("工商银行", ((TextView) main.findViewById(R.id.tv_school_outfit)).getText().toString());

		main.findViewById(R.id.btn_search).performClick();
		NoticeListActivity result = open(shadowOf(main).getNextStartedActivity());
		ListView list = result.findViewById(R.id.rotate_header_list_view);
		// Exactly one notice in the stub matches 北京 and company 1.
		assertTrue(TestSupport.pumpUntil(5000, () -> list.getChildCount() == 1));
		assertEquals("工商银行2017校园招聘公告", rowText(list, 0));

		list.performItemClick(list.getChildAt(0), 0, 0);
		Intent article = shadowOf(result).getNextStartedActivity();
		assertEquals(DetailActivity.class.getName(), article.getComponent().getClassName());
		// The tapped row's newsNo travels as the string extra "to_newsno".
		assertEquals("1", article.getStringExtra("to_newsno"));
	}

	@Test
	public void pickersOfferAllAndReturnEmptyFilters() {
		MainActivity main = schoolTab();
		main.findViewById(R.id.tv_school_province).performClick();
		// This first picker is only inspected, never confirmed; pick below opens a fresh one.
		Activity areas = open(shadowOf(main).getNextStartedActivityForResult().intent);
		ListView list = areas.findViewById(R.id.rotate_header_list_view);
		assertTrue(TestSupport.pumpUntil(5000, () -> list.getChildCount() == 4));
		assertEquals("全国", rowText(list, 0));
		assertEquals("北京", rowText(list, 1));

		// Row 0 of each picker stands for all, so the search bundle carries empty area and
		// companyId while to_type stays "54".
		pick(main, R.id.tv_school_province, SelectListActivity.class, 0);
		pick(main, R.id.tv_school_outfit, SelectInstitutionActivity.class, 0);
		main.findViewById(R.id.btn_search).performClick();
		Bundle search = shadowOf(main).getNextStartedActivity().getBundleExtra("bundle");
		assertEquals("", search.getString("area"));
		assertEquals("", search.getString("companyId"));
		assertEquals("54", search.getString("to_type"));
	}

	@Test
	public void noticesPageByTwenty() {
		JSONArray news = TestSupport.server().data().getJSONArray("news");
		// Twenty more type-54 notices make 25 that match an empty filter: a first page of 20, then
		// 5 on the next page, as the counts 20 and 25 below show.
		for (int i = 0; i < 20; i++) {
			JSONObject n = new JSONObject();
			n.put("newsNo", 100 + i);
			n.put("title", "公告" + i);
			n.put("type", 54);
			n.put("tab", "tab_xzgg");
			n.put("area", "广州");
			n.put("companyId", "2");
			n.put("date", "2026-10-" + (10 + i));
			news.add(n);
		}
		NoticeListActivity a = notices("", "", "54");
		ListView list = a.findViewById(R.id.rotate_header_list_view);
		assertTrue(TestSupport.pumpUntil(5000, () -> list.getAdapter().getCount() == 20));
		TestSupport.offline();   // a page that fails says so and is asked again at the next end
		// A real drag is used here because the load-more request starts from the list reaching its
		// end while scrolling.
		scrollToEnd(list);
		assertTrue(TestSupport.pumpUntil(5000, () -> "加载失败，请重试".equals(ShadowToast.getTextOfLatestToast())));
		TestSupport.server();
		TestSupport.endScroll(list);
		assertTrue(TestSupport.pumpUntil(5000, () -> list.getAdapter().getCount() == 25));
	}

	@Test
	public void noResultsShowTheEmptyNotice() {
		// No notice matches 深圳 with company 1, so the empty text shows and the list frame is
		// hidden.
		NoticeListActivity a = notices("深圳", "1", "54");
		TextView empty = a.findViewById(R.id.tv_null);
		assertTrue(TestSupport.pumpUntil(5000, empty::isShown));
		assertEquals("亲，暂时没有相关的校招公告哦~", empty.getText().toString());
		assertFalse(a.findViewById(R.id.rotate_header_list_view_frame).isShown());

		// The empty text follows to_type: "54" gives the 校招公告 wording and "53" the 校招经验 wording.
		a = notices("", "5", "53");
		TextView empty53 = a.findViewById(R.id.tv_null);
		assertTrue(TestSupport.pumpUntil(5000, empty53::isShown));
		assertEquals("亲，暂时没有相关的校招经验哦~", empty53.getText().toString());
	}

	/** Drags the list up slowly, as a finger does, until its last row shows, then lifts. */
	private static void scrollToEnd(AbsListView list) {
		long t = SystemClock.uptimeMillis();
		// Starts 10 px above the bottom edge so the drag begins inside the list.
		float x = list.getWidth() / 2f, y = list.getHeight() - 10;
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// Moves up 40 px per step for at most 60 steps, 2400 px in all, stopping early once the
		// last adapter position is visible; event times 1 s apart keep the computed velocity
		// small, so the list does not fling on.
		for (int i = 1; i <= 60 && list.getLastVisiblePosition() < list.getAdapter().getCount() - 1; i++) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 1000, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
			TestSupport.pump(20);
		}
		// Lifts at the full 2400 px mark, matching the longest possible drag.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100000, MotionEvent.ACTION_UP, x, y - 2400, 0));
		TestSupport.pump(100);
	}

	private static InstitutionActivity institution(String companyId) {
		Bundle b = new Bundle();
		b.putString("companyId", companyId);
		InstitutionActivity a = open(new Intent(RuntimeEnvironment.getApplication(), InstitutionActivity.class).putExtra("bundle", b));
		ViewPager pager = a.findViewById(R.id.pager);
		// A set adapter shows the profile data has arrived; the extra pump lets the pager's pages
		// bind.
		assertTrue(TestSupport.pumpUntil(5000, () -> pager.getAdapter() != null));
		TestSupport.pump(1500);
		return a;
	}

	/** The view of the pager's page at position (FragmentPagerAdapter tags its fragments so). */
	private static View page(InstitutionActivity a, int position) {
		ViewPager pager = a.findViewById(R.id.pager);
		// findFragmentByTag returns null for a page not yet created, which throws here, so callers
		// only ask for pages the pager has built.
		return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position).getView();
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void institutionProfileWithFourTabs() {
		InstitutionActivity a = institution("1");
		assertEquals("中国工商银行", text(a.getActionBar().getCustomView(), R.id.tv_head_item));
		// The tab strip's first child is the container holding one view per tab.
		ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.tabs)).getChildAt(0);
		assertEquals(4, tabs.getChildCount());
		assertEquals("机构简介", ((TextView) tabs.getChildAt(0)).getText().toString());

		View intro = page(a, 0);
		assertEquals("中国工商银行成立于1984年。", text(intro, R.id.tv_abstract_item));
		assertEquals("3", text(intro, R.id.tv_count));
		ViewGroup tags = intro.findViewById(R.id.view_group);
		assertEquals(2, tags.getChildCount());
		assertEquals("总行直招", ((TextView) tags.getChildAt(1)).getText().toString());
		ListView headlines = intro.findViewById(R.id.list1), notices = intro.findViewById(R.id.list2);
		assertEquals(1, headlines.getAdapter().getCount());
		assertEquals("工商银行2017校园招聘公告", rowText(headlines, 0));
		assertEquals("工商银行笔试经验分享", rowText(notices, 0));

		// The notices block's "more" link opens the notice list for this company with to_type
		// "54".
		intro.findViewById(R.id.linear_more1).performClick();
		Bundle more = shadowOf(a).getNextStartedActivity().getBundleExtra("bundle");
		assertEquals("54", more.getString("to_type"));
		assertEquals("1", more.getString("companyId"));

		// Tapping the abstract opens the full description in a WebActivity titled 机构简介, with the
		// company id and content in the loaded URL.
		intro.findViewById(R.id.tv_abstract_item).performClick();
		Intent web = shadowOf(a).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
		WebActivity detail = open(web);
		WebView webView = detail.findViewById(R.id.activity_webview);
		assertEquals("http://www.portal.example/mobile/raiders/companydetail.html?companyid=1&content=Intro",
				shadowOf(webView).getLastLoadedUrl());
		assertEquals("机构简介", text(detail.getActionBar().getCustomView(), R.id.tv_head_item));

		// Clicking the fourth tab moves the pager to item 3; the pump lets that page bind before
		// it is read.
		tabs.getChildAt(3).performClick();
		TestSupport.pump(1500);
		assertEquals(3, ((ViewPager) a.findViewById(R.id.pager)).getCurrentItem());
		assertEquals("公司金融、个人金融、资金业务。", text(page(a, 3), R.id.tv_abstract_item));
	}

	@Test
	public void institutionThatFailsToLoadSaysSo() {
		Bundle b = new Bundle();
		b.putString("companyId", "1");
		// Going offline before open makes the very first profile load fail, which must dismiss the
		// loading dialog.
		TestSupport.offline();
		open(new Intent(RuntimeEnvironment.getApplication(), InstitutionActivity.class).putExtra("bundle", b));
		assertTrue(TestSupport.pumpUntil(5000, () -> "加载失败，请重试".equals(ShadowToast.getTextOfLatestToast())));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void emptyHeadlineAndNoticeBlocksAreHidden() {
		// Company 7 has no headlines or notices, so both blocks are hidden while the tag group
		// still shows.
		View intro = page(institution("7"), 0);
		assertEquals(View.GONE, intro.findViewById(R.id.linear1).getVisibility());
		assertEquals(View.GONE, intro.findViewById(R.id.linear2).getVisibility());
		assertEquals(View.VISIBLE, intro.findViewById(R.id.view_group).getVisibility());
	}

	@Test
	public void institutionPhotosOneFullScreen() {
		InstitutionActivity a = institution("1");
		// The photo opens PhotoActivity, titled with the institution name and listing its three
		// photos.
		page(a, 0).findViewById(R.id.img_institution_item).performClick();
		Intent started = shadowOf(a).getNextStartedActivity();
		assertEquals(PhotoActivity.class.getName(), started.getComponent().getClassName());
		PhotoActivity photos = open(started);
		assertEquals("中国工商银行", text(photos.getActionBar().getCustomView(), R.id.tv_head_item));
		GridView grid = photos.findViewById(R.id.grid_view_photo);
		assertTrue(TestSupport.pumpUntil(5000, () -> grid.getChildCount() == 3));
		assertEquals("营业厅", text(grid.getChildAt(1), R.id.tv_photo_desc));

		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Intent full = shadowOf(photos).getNextStartedActivity();
		// The tapped photo's image URL is passed on as "to_string" in the bundle.
		assertEquals("http://www.portal.example/images/photo2.png", full.getBundleExtra("bundle").getString("to_string"));
		ImageViewActivity image = open(full);
		ImageView view = image.findViewById(R.id.img_item);
		// the served photo is 48 px wide; the app's placeholders are 24
		assertTrue(TestSupport.pumpUntil(5000, () -> view.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == 48));
		// Tapping the full-screen image closes it.
		view.performClick();
		assertTrue(image.isFinishing());
	}

	@Test
	public void photosPageByTenAndPullRefreshesFromTheFirst() {
		JSONArray all = TestSupport.server().data().getJSONArray("photos");
		// Eight more photos for company 1 make 11: a first page of 10, then one more after
		// scrolling to the end.
		for (int i = 0; i < 8; i++) {
			JSONObject ph = new JSONObject();
			ph.put("id", 10 + i);
			ph.put("companyId", "1");
			ph.put("pdesc", "照片" + i);
			all.add(ph);
		}
		Bundle b = new Bundle();
		b.putString("companyId", "1");
		b.putString("name", "中国工商银行");
		PhotoActivity photos = open(new Intent(RuntimeEnvironment.getApplication(), PhotoActivity.class).putExtra("bundle", b));
		GridView grid = photos.findViewById(R.id.grid_view_photo);
		assertTrue(TestSupport.pumpUntil(5000, () -> grid.getAdapter().getCount() == 10));
		scrollToEnd(grid);
		assertTrue(TestSupport.pumpUntil(5000, () -> grid.getAdapter().getCount() == 11));

		// back to the top once the header has closed, then pull the frame down and let go: the
		// grid reloads from page 1
		grid.setSelection(0);
		TestSupport.settle();
		View frame = photos.findViewById(R.id.rotate_header_grid_view_frame);
		long t = SystemClock.uptimeMillis();
		// Starts 20 px down in the frame, moves down 15 px per step over 30 steps to 470 px, and
		// lifts there; the reload brings the grid back to one page of 10.
		frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 20, 0));
		for (int i = 1; i <= 30; i++) {
			frame.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, 50, 20 + i * 15, 0));
			TestSupport.pump(20);
		}
		frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000, MotionEvent.ACTION_UP, 50, 470, 0));
		assertTrue(TestSupport.pumpUntil(5000, () -> grid.getAdapter().getCount() == 10));
	}
}
