/*
 * Robolectric tests walk the app's news screens end to end against a test server that is reset
 * before each test. The screens covered are home banners and news tabs, article pages, collecting,
 * the share popup, comments and replies, the user's own lists, and the strategy tab with its topic
 * lists. Each test builds an activity, waits on background loads with pumpUntil, then checks
 * views, toasts, started intents and the JSON the server holds. The intent a screen starts is read
 * off its shadow and passed to the next buildActivity, so control follows the user's path. Tests
 * grow server data to force a second page, and switch between offline and server to make a page
 * fail and then load.
 */
package com.ObdaTix.caijintongapp;

import static org.junit.Assert.*;
import static com.ObdaTix.caijintongapp.TestSupport.pump;
import static com.ObdaTix.caijintongapp.TestSupport.pumpUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.activity.CollectActivity;
import com.ObdaTix.caijintongapp.activity.CommentActivity;
import com.ObdaTix.caijintongapp.activity.DetailActivity;
import com.ObdaTix.caijintongapp.activity.ListActivity;
import com.ObdaTix.caijintongapp.activity.ListReplyActivity;
import com.ObdaTix.caijintongapp.activity.LoginActivity;
import com.ObdaTix.caijintongapp.activity.MainActivity;
import com.ObdaTix.caijintongapp.activity.ReplyActivity;
import com.ObdaTix.caijintongapp.activity.ShowImageActivity;
import com.ObdaTix.caijintongapp.activity.StrategyActivity;
import com.ObdaTix.caijintongapp.activity.UserCommentActivity;
import com.ObdaTix.caijintongapp.activity.WebViewActivity;
import com.ObdaTix.caijintongapp.enter.Reply;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Jobs 18-27: home banners and news, articles, collect, share, comments and replies, strategy. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

	/**
	 * Runs before every test. Tests below add to the server's collects, comments, replies and news
	 * arrays and assert on starting sizes (one collect, two comments, one reply), so each test
	 * needs a fresh server.
	 */
	@Before
	public void setUp() {
		TestSupport.freshServer();
	}

	// ------------------------------------------------------------------ jobs

	@Test
	public void homeBannersAdvanceAndOpenTheirLinks() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewPager pager = main.findViewById(R.id.viewPager);
		LinearLayout dots = main.findViewById(R.id.dotLayout);
		// Dots and pages are read only after the pager has an adapter.
		assertTrue(pumpUntil(5000, () -> pager.getAdapter() != null));
		assertEquals(3, dots.getChildCount());   // ad_no 1034 has three banners
		// The pager starts at item 250, not 0. After 3.1 seconds of pumped time the automatic
		// advance has moved it exactly one step, to 251.
		assertEquals(250, pager.getCurrentItem());
		pump(3100);
		assertEquals(251, pager.getCurrentItem());
		// Waits until at least three clickable descendants of the pager exist before clicking
		// them.
		assertTrue(pumpUntil(5000, () -> clickable(pager).size() >= 3));
		Set<String> opened = new HashSet<>();
		Intent web = null;
		// A click may start zero or more activities. Draining getNextStartedActivity until null
		// collects every URL into the set, and web keeps the last intent seen.
		for (View page : clickable(pager)) {
			page.performClick();
			Intent next;
			while ((next = shadowOf(main).getNextStartedActivity()) != null) {
				assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
				opened.add(next.getStringExtra("to_string"));
				web = next;
			}
		}
		// banner 2 has no link; 1 and 3 open theirs
		assertEquals(Set.of("http://www.newsapp.example/mobile/raiders/detail.html?newsid=1",
				"http://www.quizapp.example/mobile/index/news.html?strType=21"), opened);
		// The last banner intent is replayed into a WebViewActivity, which must load exactly the
		// URL from its to_string extra.
		WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
		assertEquals(web.getStringExtra("to_string"), shadowOf((WebView) page.findViewById(R.id.activity_webview)).getLastLoadedUrl());
	}

	@Test
	public void homeNewsTabsRefreshAndPaging() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = main.findViewById(R.id.list_strategy);
		// first show: tab 1 (tab_xzgg, 11 news) page 1, under the header row
		assertTrue(pumpUntil(5000, () -> list.getAdapter().getCount() == 11));
		assertEquals("北京银行2017校园招聘", titleAt(list, 7));
		TestSupport.offline();   // a page that fails says so and is asked again at the next end
		// The offline end scroll must fail, and the toast text is the only sign checked.
		scrollToEnd(list);
		assertTrue(pumpUntil(5000, () -> "加载失败，请重试".equals(ShadowToast.getTextOfLatestToast())));
		TestSupport.server();
		// Back online, the same end scroll asks for page 2 again. One row is added, so the failed
		// request did not advance the page.
		scrollToEnd(list);
		assertTrue(pumpUntil(5000, () -> list.getAdapter().getCount() == 12));
		// pull to refresh (once the first refresh has closed its header): page 1 again
		refresh(list);
		// Refresh replaces the rows instead of appending, so the count drops back to 11.
		assertTrue(pumpUntil(5000, () -> list.getAdapter().getCount() == 11));
		main.findViewById(R.id.tab2).performClick();
		assertTrue(pumpUntil(5000, () -> list.getAdapter().getCount() == 2));
		assertEquals("网申简历十个细节", titleAt(list, 1));
		main.findViewById(R.id.tab3).performClick();
		assertTrue(pumpUntil(5000, () -> "银行笔试高频考点".equals(titleAt(list, 1))));
		main.findViewById(R.id.tab4).performClick();
		assertTrue(pumpUntil(5000, () -> "入职第一年的职场解码".equals(titleAt(list, 1))));
		// Position 1 is the first news row under the header, and that news must be 14.
		list.performItemClick(null, 1, 1);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("14", next.getStringExtra("to_newsno"));
	}

	@Test
	public void articleShowsItsPageCountStarLinksAndImages() {
		// With 1001 logged in, the star reflects that user's collects.
		TestSupport.logIn("1001");
		DetailActivity detail = detail("6");
		WebView web = detail.findViewById(R.id.web_view);
		assertEquals("http://www.newsapp.example/mobile/raiders/detail.html?newsid=6", shadowOf(web).getLastLoadedUrl());
		assertTrue(pumpUntil(5000, () -> starIs(detail, R.drawable.staron)));   // 1001 collected news 6
		TextView count = detail.findViewById(R.id.tv_detail_comment_count);
		assertEquals("0", count.getText().toString());
		// a link to another article opens it in place of this one
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.newsapp.example/mobile/raiders/detail.html?newsid=1");
		// Calling shouldOverrideUrlLoading on the client directly acts as a tap on a link inside
		// the page.
		Intent other = shadowOf(detail).getNextStartedActivity();
		assertEquals("1", other.getStringExtra("to_newsno"));
		// The current article finishes, so the linked one replaces it instead of stacking above
		// it.
		assertTrue(detail.isFinishing());
		DetailActivity first = Robolectric.buildActivity(DetailActivity.class, other).setup().get();
		TextView firstCount = first.findViewById(R.id.tv_detail_comment_count);
		// News 1 has the two stored comments, so its count must reach 2.
		assertTrue(pumpUntil(5000, () -> "2".equals(firstCount.getText().toString())));
		// Read without waiting, because the count check above already waited for the page's data.
		assertTrue(starIs(first, R.drawable.star));
		// an image opens full screen
		WebView firstWeb = first.findViewById(R.id.web_view);
		shadowOf(firstWeb).getWebViewClient().shouldOverrideUrlLoading(firstWeb, "http://www.newsapp.example/images/news1.png");
		Intent[] image = new Intent[1];
		// The one-element array lets the lambda store the intent it polled, since a lambda can
		// assign only through an effectively final holder.
		assertTrue(pumpUntil(5000, () -> (image[0] = shadowOf(first).getNextStartedActivity()) != null));
		assertEquals(ShowImageActivity.class.getName(), image[0].getComponent().getClassName());
		ShowImageActivity show = Robolectric.buildActivity(ShowImageActivity.class, image[0]).setup().get();
		// A drawable must be set on the zoom view once the screen is built.
		assertNotNull(((ImageView) show.findViewById(R.id.zoom_image_view)).getDrawable());
		show.findViewById(R.id.zoom_image_view).performClick();
		// Tapping the full-screen image closes it.
		assertTrue(show.isFinishing());
	}

	@Test
	public void collectTogglesTheStarAndTheServersCollections() {
		TestSupport.logIn("1001");
		DetailActivity detail = detail("1");
		// Waiting for the count ensures the page has loaded before the star is tapped.
		assertTrue(pumpUntil(5000, () -> "2".equals(((TextView) detail.findViewById(R.id.tv_detail_comment_count)).getText().toString())));
		detail.findViewById(R.id.img_detail_collect).performClick();
		// Toast and star are checked straight after the click, while the server's collect is
		// awaited separately below.
		assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
		assertTrue(starIs(detail, R.drawable.staron));
		assertTrue(pumpUntil(5000, () -> collects("1001").contains(1)));
		CollectActivity collect = Robolectric.buildActivity(CollectActivity.class,
				new Intent().putExtra("user_id", "1001")).setup().get();
		ListView list = collect.findViewById(R.id.list_list);
		// Two rows are the already stored collect of news 6 plus news 1.
		assertTrue(pumpUntil(5000, () -> list.getAdapter().getCount() == 2));
		assertEquals("工商银行2017校园招聘公告", titleAt(list, 0));
		detail.findViewById(R.id.img_detail_collect).performClick();
		assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
		assertTrue(starIs(detail, R.drawable.star));
		// The second tap must remove news 1 from 1001's stored collects.
		assertTrue(pumpUntil(5000, () -> !collects("1001").contains(1)));
	}

	@Test
	public void shareEntriesGoThroughTheirStandInsAndClose() {
		DetailActivity detail = detail("1");
		View share = detail.getActionBar().getCustomView().findViewById(R.id.img_head_share);
		// The share button is usable only once it has a listener, so the test waits for one.
		assertTrue(pumpUntil(5000, share::hasOnClickListeners));
		// Each entry, the cancel button included, must close the popup within 100 ms. The popup is
		// reopened every round and fetched again as the latest popup.
		for (int entry : new int[] {R.id.linear_share_weibo, R.id.linear_share_douban, R.id.btn_share_cancle}) {
			share.performClick();
			PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
			assertTrue(popup.isShowing());
			popup.getContentView().findViewById(entry).performClick();
			pump(100);
			assertFalse(popup.isShowing());
		}
		// WeChat entries hand the page to the WeChat stand-in (its app would take over the screen)
		share.performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		popup.getContentView().findViewById(R.id.linear_share_weixi).performClick();
		popup.getContentView().findViewById(R.id.linear_share_friend).performClick();
		assertTrue(popup.isShowing());   // the popup stays under the WeChat app
	}

	@Test
	public void commentIsStoredAndTheCountGrows() {
		TestSupport.logIn("1002");
		// The controller is kept so the article can be paused, stopped and later restarted, as the
		// activity stack would do.
		ActivityController<DetailActivity> article = Robolectric.buildActivity(DetailActivity.class,
				new Intent().putExtra("to_newsno", "2")).setup();
		DetailActivity detail = article.get();
		TextView count = detail.findViewById(R.id.tv_detail_comment_count);
		// News 2 starts with no comments.
		assertTrue(pumpUntil(5000, () -> "0".equals(count.getText().toString())));
		detail.findViewById(R.id.tv_detail_comment).performClick();
		Intent next = shadowOf(detail).getNextStartedActivity();
		// The article leaves the foreground before the comment screen opens.
		article.pause().stop();
		CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, next).setup().get();
		((EditText) comment.findViewById(R.id.et_comment_content)).setText("笔试考什么？");
		comment.findViewById(R.id.btn_comment_send).performClick();
		// Sending must finish the comment screen once the server has answered.
		assertTrue(pumpUntil(5000, comment::isFinishing));
		// Exactly one stored comment must match the text, newsNo 2 and userId 1002, so a double
		// post fails here.
		assertEquals(1, TestSupport.server().data().getJSONArray("comments").stream()
				.filter(c -> "笔试考什么？".equals(((JSONObject) c).getString("content"))
						&& ((JSONObject) c).getIntValue("newsNo") == 2 && "1002".equals(((JSONObject) c).getString("userId"))).count());
		article.restart().resume();   // back on the article
		// After the resume the shown count must rise from 0 to 1.
		assertTrue(pumpUntil(5000, () -> "1".equals(count.getText().toString())));
	}

	@Test
	public void commentsListTheirRepliesAndTakeANewOne() {
		TestSupport.logIn("1001");
		DetailActivity detail = detail("1");
		detail.findViewById(R.id.linear_list_reply).performClick();
		ListReplyActivity replies = Robolectric.buildActivity(ListReplyActivity.class,
				shadowOf(detail).getNextStartedActivity()).setup().get();
		ListView list = replies.findViewById(R.id.list_reply);
		// The wait is on laid-out children, not only the adapter, because the checks below read
		// row views.
		assertTrue(pumpUntil(5000, () -> list.getAdapter() != null && list.getChildCount() == 2));
		// newest comment first; the older one holds its reply
		assertEquals("已经网申了", text(list.getChildAt(0), R.id.tv_reply_content));
		View older = list.getChildAt(1);
		assertEquals("小李", text(older, R.id.tv_reply_nick_name));
		ListView children = older.findViewById(R.id.list_reply_second);
		assertEquals(1, children.getAdapter().getCount());
		// getView builds the nested row straight from the child adapter, independent of layout.
		assertEquals("比去年多一些", text(children.getAdapter().getView(0, null, children), R.id.tv_reply_content));
		older.findViewById(R.id.linear_reply).performClick();
		Intent next = shadowOf(replies).getNextStartedActivity();
		assertEquals(ReplyActivity.class.getName(), next.getComponent().getClassName());
		ReplyActivity reply = Robolectric.buildActivity(ReplyActivity.class, next).setup().get();
		EditText input = reply.findViewById(R.id.et_comment_content);
		// The hint names the person whose comment is answered.
		assertEquals("回复小李", input.getHint().toString());
		input.setText("谢谢分享");
		reply.findViewById(R.id.btn_comment_send).performClick();
		assertTrue(pumpUntil(5000, reply::isFinishing));
		assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
		// A new ListReplyActivity built from the same intent loads again from the server, so the
		// new reply must have been stored.
		ListReplyActivity again = Robolectric.buildActivity(ListReplyActivity.class, replies.getIntent()).setup().get();
		ListView list2 = again.findViewById(R.id.list_reply);
		assertTrue(pumpUntil(5000, () -> list2.getChildCount() == 2));
		ListView children2 = list2.getChildAt(1).findViewById(R.id.list_reply_second);
		assertEquals(2, children2.getAdapter().getCount());
		// The new reply is second among the older comment's children, after the existing one.
		assertEquals("谢谢分享", text(children2.getAdapter().getView(1, null, children2), R.id.tv_reply_content));
	}

	@Test
	public void redrawnRepliesKeepTheirImageAddresses() {
		ListReplyActivity replies = Robolectric.buildActivity(ListReplyActivity.class,
				new Intent().putExtra("to_newsno", "1")).setup().get();
		ListView list = replies.findViewById(R.id.list_reply);
		assertTrue(pumpUntil(5000, () -> list.getChildCount() == 2));
		((BaseAdapter) list.getAdapter()).notifyDataSetChanged();   // the list is drawn again
		pump(100);
		// Item 1 is the older comment, since the newest comes first. Both it and its first child
		// must keep the image URL of their own author after the redraw.
		Reply comment = (Reply) list.getAdapter().getItem(1);
		assertEquals("http://service.portal.example/images/face1002.png", comment.getImg_Url());
		assertEquals("http://service.portal.example/images/face1001.png", comment.getChildren().get(0).getImg_Url());
	}

	@Test
	public void myCommentsAndRepliesFromTheSideMenu() {
		TestSupport.logIn("1001");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.tv_user_comment).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(UserCommentActivity.class.getName(), next.getComponent().getClassName());
		UserCommentActivity mine = Robolectric.buildActivity(UserCommentActivity.class, next).setup().get();
		// shownList is null until a fragment's list is visible, hence the null check inside the
		// wait.
		assertTrue(pumpUntil(5000, () -> shownList(mine) != null && shownList(mine).getAdapter().getCount() == 1));
		ListView comments = shownList(mine);
		assertEquals("已经网申了", text(comments.getChildAt(0), R.id.tv_user_content));
		assertEquals("工商银行2017校园招聘公告", text(comments.getChildAt(0), R.id.tv_user_title));
		// The right header item switches to replies, which show in a different ListView. The wait
		// therefore asks for a new list object with one row.
		mine.getActionBar().getCustomView().findViewById(R.id.tv_head_right_item).performClick();
		assertTrue(pumpUntil(5000, () -> shownList(mine) != comments && shownList(mine).getAdapter().getCount() == 1));
		ListView myReplies = shownList(mine);
		assertEquals("比去年多一些", text(myReplies.getChildAt(0), R.id.tv_user_content));
		assertEquals("小李", text(myReplies.getChildAt(0), R.id.tv_user_parent_name));
		// a comment row opens its article
		mine.getActionBar().getCustomView().findViewById(R.id.tv_head_left_item).performClick();
		// Lets the switch back to comments take effect before the row is clicked.
		pump(100);
		comments.performItemClick(comments.getChildAt(0), 0, 0);
		assertEquals("1", shadowOf(mine).getNextStartedActivity().getStringExtra("to_newsno"));
	}

	@Test
	public void myCollectionsPageAndOpenTheArticle() {
		TestSupport.logIn("1001");
		JSONArray collects = TestSupport.server().data().getJSONArray("collects");
		// Adds news 1 to 11 except 6, which 1001 already collected. That gives eleven collects, so
		// page 2 holds exactly one.
		for (int no = 1; no <= 11; no++) if (no != 6) collects.add(collect("1001", no));   // 11 in all
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.tv_user_collect).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		CollectActivity collect = Robolectric.buildActivity(CollectActivity.class, next).setup().get();
		ListView list = collect.findViewById(R.id.list_list);
		// This list has no header row, so the first page shows ten rows.
		assertTrue(pumpUntil(5000, () -> list.getAdapter().getCount() == 10));
		scrollToEnd(list);
		assertTrue(pumpUntil(5000, () -> list.getAdapter().getCount() == 11));
		// Position 10 is the eleventh row, the collect of news 11.
		list.performItemClick(null, 10, 10);
		Intent open = shadowOf(collect).getNextStartedActivity();
		assertEquals(DetailActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("11", open.getStringExtra("to_newsno"));
	}

	@Test
	public void strategyTabListsRecommendedNewsAndOpensTopics() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// linear3 selects the strategy tab. The pump lets its fragment show before shownList looks
		// for the visible list.
		main.findViewById(R.id.linear3).performClick();
		pump(100);
		ListView list = shownList(main);
		// recommended news of the strategy types (19-33, 50): 8, 9, 10, 12, 13
		assertTrue(pumpUntil(5000, () -> list.getAdapter().getCount() == 6));
		assertEquals("银行笔试高频考点", titleAt(list, 1));
		list.performItemClick(null, 1, 1);
		assertEquals("13", shadowOf(main).getNextStartedActivity().getStringExtra("to_newsno"));
		int[] tiles = {R.id.linear_strategy_jinali, R.id.linear_strategy_mianshi, R.id.linear_strategy_guihua, R.id.linear_strategy_jiema};
		List<String> types = new ArrayList<>();
		for (int tile : tiles) {
			// The topic tiles sit in the list's header, so findViewById on the list reaches them.
			list.findViewById(tile).performClick();
			Intent next = shadowOf(main).getNextStartedActivity();
			assertEquals(ListActivity.class.getName(), next.getComponent().getClassName());
			types.add(next.getStringExtra("to_type"));
		}
		// Only the first and last tiles' type lists are checked.
		assertEquals("19,20", types.get(0));
		assertEquals("26,28,29,30", types.get(3));
		pump(1500);   // the pull header closes before the next screen is built
		ListActivity topic = Robolectric.buildActivity(ListActivity.class,
				new Intent().putExtra("to_type", types.get(3))).setup().get();
		ListView topicList = topic.findViewById(R.id.list_list);
		assertTrue(pumpUntil(5000, () -> topicList.getAdapter().getCount() == 2));   // news 11 (26) and 14 (28)
		assertEquals("入职第一年的职场解码", titleAt(topicList, 0));
		StrategyActivity strategy = Robolectric.buildActivity(StrategyActivity.class,
				new Intent().putExtra("to_type", "21")).setup().get();
		// StrategyActivity loads a page whose strType is the to_type it was given.
		assertEquals("http://www.quizapp.example/mobile/index/news.html?strType=21",
				shadowOf((WebView) strategy.findViewById(R.id.activity_webview)).getLastLoadedUrl());
	}

	// ------------------------------------------------------------------ rules and branches

	@Test
	public void strategyAndTopicListsPageOnScrollAndRefresh() {
		JSONArray news = TestSupport.server().data().getJSONArray("news");
		for (int i = 0; i < 9; i++) {   // 14 recommended strategy news, 11 of types 21 and 22
			// Clones the news at index 8 nine times with numbers 100 to 108. The clones keep its
			// other fields, so they fall in the same type.
			JSONObject n = (JSONObject) news.getJSONObject(8).clone();
			n.put("newsNo", 100 + i);
			n.put("title", "面试 " + i);
			news.add(n);
		}
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.linear3).performClick();
		pump(100);
		ListView list = shownList(main);
		// Ten news plus the header give 11. The end scroll adds the other four of fourteen, giving
		// 15.
		assertTrue(pumpUntil(5000, () -> list.getAdapter().getCount() == 11));
		scrollToEnd(list);
		assertTrue(pumpUntil(5000, () -> list.getAdapter().getCount() == 15));
		// Waits out the first refresh's header before pulling again, as refresh() does.
		pump(2500);
		((PtrFrameLayout) list.getParent()).autoRefresh();
		// Refresh brings back page 1 alone.
		assertTrue(pumpUntil(5000, () -> list.getAdapter().getCount() == 11));
		pump(1500);
		ListActivity topic = Robolectric.buildActivity(ListActivity.class,
				new Intent().putExtra("to_type", "21,22")).setup().get();
		ListView topicList = topic.findViewById(R.id.list_list);
		// The topic list has no header: ten rows, then the eleventh after the scroll.
		assertTrue(pumpUntil(5000, () -> topicList.getAdapter().getCount() == 10));
		scrollToEnd(topicList);
		assertTrue(pumpUntil(5000, () -> topicList.getAdapter().getCount() == 11));
	}

	@Test
	public void myCommentsAndRepliesPageOnScroll() {
		// Starts with 1001's comment list already showing its first ten of eleven.
		UserCommentActivity mine = myElevenCommentsAndReplies();
		ListView myComments = shownList(mine);
		scrollToEnd(myComments);
		assertTrue(pumpUntil(5000, () -> myComments.getAdapter().getCount() == 11));
		refresh(myComments);   // page 1 again, each comment once
		assertTrue(pumpUntil(5000, () -> myComments.getAdapter().getCount() == 10));
		mine.getActionBar().getCustomView().findViewById(R.id.tv_head_right_item).performClick();
		// Replies show in a different ListView, so the wait asks for a new list object with ten
		// rows.
		assertTrue(pumpUntil(5000, () -> shownList(mine) != myComments && shownList(mine).getAdapter().getCount() == 10));
		ListView myReplies = shownList(mine);
		scrollToEnd(myReplies);
		assertTrue(pumpUntil(5000, () -> myReplies.getAdapter().getCount() == 11));
		refresh(myReplies);
		assertTrue(pumpUntil(5000, () -> myReplies.getAdapter().getCount() == 10));
	}

	@Test
	public void myCommentsAndRepliesAskAFailedPageAgain() {
		UserCommentActivity mine = myElevenCommentsAndReplies();
		ListView myComments = shownList(mine);
		// The comments list must fail one page offline and load it online.
		pageFailsThenComes(myComments);
		mine.getActionBar().getCustomView().findViewById(R.id.tv_head_right_item).performClick();
		assertTrue(pumpUntil(5000, () -> shownList(mine) != myComments && shownList(mine).getAdapter().getCount() == 10));
		// The same failure and retry must hold for the replies list.
		pageFailsThenComes(shownList(mine));
	}

	@Test
	public void loggedOutEntriesAskForLogin() {
		DetailActivity detail = detail("1");
		// Lets pending loads run before the logged-out taps.
		pump(300);
		detail.findViewById(R.id.img_detail_collect).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
		detail.findViewById(R.id.tv_detail_comment).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
		pump(300);
		assertEquals(1, TestSupport.server().data().getJSONArray("collects").size());   // nothing stored
		ListReplyActivity replies = Robolectric.buildActivity(ListReplyActivity.class,
				new Intent().putExtra("to_newsno", "1")).setup().get();
		ListView list = replies.findViewById(R.id.list_reply);
		assertTrue(pumpUntil(5000, () -> list.getChildCount() == 2));
		// Tapping reply on a comment while logged out must lead to the login screen.
		list.getChildAt(0).findViewById(R.id.linear_reply).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(replies).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void emptyCommentAndReplyAreRefused() {
		TestSupport.logIn("1001");
		CommentActivity comment = Robolectric.buildActivity(CommentActivity.class,
				new Intent().putExtra("to_newsno", "1")).setup().get();
		((EditText) comment.findViewById(R.id.et_comment_content)).setText("   ");
		comment.findViewById(R.id.btn_comment_send).performClick();
		assertEquals("亲！请填写内容哟~", ShadowToast.getTextOfLatestToast());
		ReplyActivity reply = Robolectric.buildActivity(ReplyActivity.class,
				new Intent().putExtra("CommentNo", "1").putExtra("ParentId", "0").putExtra("SeqNo", "0").putExtra("NickName", "小李")).setup().get();
		// The reply is sent with no text at all.
		reply.findViewById(R.id.btn_comment_send).performClick();
		// Two toasts in total, one for each refusal.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("亲！请填写内容哟~", ShadowToast.getTextOfLatestToast());
		pump(300);
		assertFalse(comment.isFinishing());
		assertFalse(reply.isFinishing());
		// Server data stays at its starting sizes of two comments and one reply.
		assertEquals(2, TestSupport.server().data().getJSONArray("comments").size());
		assertEquals(1, TestSupport.server().data().getJSONArray("replies").size());
	}

	@Test
	public void commentReplyAndTopicPageFailuresSaySoAndLetTheUserRetry() {
		TestSupport.logIn("1001");
		JSONArray news = TestSupport.server().data().getJSONArray("news");
		// The nine clones of the news at index 8 bring types 21 and 22 to eleven news, so page 2
		// has one row.
		for (int i = 0; i < 9; i++) {   // 11 news of types 21 and 22
			JSONObject n = (JSONObject) news.getJSONObject(8).clone();
			n.put("newsNo", 100 + i);
			news.add(n);
		}
		ListActivity topic = Robolectric.buildActivity(ListActivity.class, new Intent().putExtra("to_type", "21,22")).setup().get();
		ListView topicList = topic.findViewById(R.id.list_list);
		assertTrue(pumpUntil(5000, () -> topicList.getAdapter().getCount() == 10));
		TestSupport.offline();
		scrollToEnd(topicList);
		// After the failed page the loading dialog must be closed.
		assertTrue(pumpUntil(5000, () -> !ShadowDialog.getLatestDialog().isShowing()));
		CommentActivity comment = Robolectric.buildActivity(CommentActivity.class,
				new Intent().putExtra("to_newsno", "1")).setup().get();
		((EditText) comment.findViewById(R.id.et_comment_content)).setText("笔试考什么？");
		comment.findViewById(R.id.btn_comment_send).performClick();
		assertTrue(pumpUntil(5000, () -> "评论失败，请重试".equals(ShadowToast.getTextOfLatestToast())));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		ReplyActivity reply = Robolectric.buildActivity(ReplyActivity.class,
				new Intent().putExtra("CommentNo", "1").putExtra("ParentId", "0").putExtra("SeqNo", "0").putExtra("NickName", "小李")).setup().get();
		((EditText) reply.findViewById(R.id.et_comment_content)).setText("谢谢分享");
		reply.findViewById(R.id.btn_comment_send).performClick();
		assertTrue(pumpUntil(5000, () -> "回复失败，请重试".equals(ShadowToast.getTextOfLatestToast())));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Built offline only so its load fails. Its instance is not needed.
		Robolectric.buildActivity(ListReplyActivity.class, new Intent().putExtra("to_newsno", "1")).setup();
		assertTrue(pumpUntil(5000, () -> "加载失败，请重试".equals(ShadowToast.getTextOfLatestToast())));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		TestSupport.server();
		scrollToEnd(topicList);   // the failed page is asked again
		// Back online, the retry adds the eleventh row.
		assertTrue(pumpUntil(5000, () -> topicList.getAdapter().getCount() == 11));
	}

	// ------------------------------------------------------------------ helpers

	private static DetailActivity detail(String newsNo) {
		// Builds a DetailActivity for one news number, passed as the to_newsno extra.
		return Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("to_newsno", newsNo)).setup().get();
	}

	/**
	 * Compares the resource id the star's drawable was created from, which is how the two star
	 * images are told apart.
	 */
	private static boolean starIs(DetailActivity detail, int drawable) {
		ImageView star = detail.findViewById(R.id.img_detail_collect);
		return shadowOf(star.getDrawable()).getCreatedFromResId() == drawable;
	}

	/**
	 * Reads the server's stored collects for one user, not what a screen shows. Duplicates
	 * collapse in the set.
	 */
	private static Set<Integer> collects(String userId) {
		Set<Integer> out = new HashSet<>();
		for (Object c : TestSupport.server().data().getJSONArray("collects"))
			if (userId.equals(((JSONObject) c).getString("userId"))) out.add(((JSONObject) c).getIntValue("newsNo"));
		return out;
	}

	/**
	 * JSONObject(true) keeps keys in insertion order.
	 */
	private static JSONObject collect(String userId, int newsNo) {
		JSONObject c = new JSONObject(true);
		c.put("userId", userId);
		c.put("newsNo", newsNo);
		return c;
	}

	/**
	 * Reads the text of the view with this id inside a row. A missing view throws a
	 * NullPointerException.
	 */
	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** The title of the list row at this adapter position (header rows included). */
	private static String titleAt(ListView list, int position) {
		// Out-of-range positions give null, so wait conditions can call this before a page has
		// loaded.
		if (position >= list.getAdapter().getCount()) return null;
		// getView with no convertView builds a fresh row, so layout does not matter. Rows without
		// a title view, such as headers, give null.
		View row = list.getAdapter().getView(position, null, list);
		TextView title = row.findViewById(R.id.tv_list_item_title);
		return title == null ? null : title.getText().toString();
	}

	/** The shown list of the activity's visible fragment. */
	private static ListView shownList(Activity activity) {
		// Walks the whole decor view because the lists share the id list_strategy. isShown picks
		// the one that is visible along with all its ancestors.
		List<View> all = new ArrayList<>();
		collectViews(activity.getWindow().getDecorView(), all);
		for (View v : all) if (v instanceof ListView && v.getId() == R.id.list_strategy && v.isShown()) return (ListView) v;
		return null;
	}

	/**
	 * Collects every descendant with a click listener, leaving out the group itself.
	 */
	private static List<View> clickable(ViewGroup group) {
		List<View> out = new ArrayList<>();
		List<View> all = new ArrayList<>();
		collectViews(group, all);
		for (View v : all) if (v != group && v.hasOnClickListeners()) out.add(v);
		return out;
	}

	/**
	 * Adds the view first, then recurses into each child in order.
	 */
	private static void collectViews(View v, List<View> out) {
		out.add(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectViews(((ViewGroup) v).getChildAt(i), out);
	}

	/** 1001's comments and replies made eleven each; their screen, once it shows the first ten comments. */
	private static UserCommentActivity myElevenCommentsAndReplies() {
		// Clones comment 1 and reply 0 ten times with numbers 10 to 19, so 1001 ends with eleven
		// of each.
		JSONArray comments = TestSupport.server().data().getJSONArray("comments");
		JSONArray replies = TestSupport.server().data().getJSONArray("replies");
		for (int i = 0; i < 10; i++) {
			JSONObject c = (JSONObject) comments.getJSONObject(1).clone();
			c.put("commentNo", 10 + i);
			comments.add(c);
			JSONObject r = (JSONObject) replies.getJSONObject(0).clone();
			r.put("replyNo", 10 + i);
			replies.add(r);
		}
		UserCommentActivity mine = Robolectric.buildActivity(UserCommentActivity.class,
				new Intent().putExtra("user_id", "1001")).setup().get();
		// The screen is returned only once its list shows the first ten comments.
		assertTrue(pumpUntil(5000, () -> shownList(mine) != null && shownList(mine).getAdapter().getCount() == 10));
		return mine;
	}

	/** Scrolls to the end with no network (a message says so), then with it: the eleventh row comes. */
	private static void pageFailsThenComes(ListView list) {
		// Clears earlier toasts so an old message with the same text cannot satisfy the wait.
		ShadowToast.reset();
		TestSupport.offline();
		scrollToEnd(list);
		assertTrue(pumpUntil(5000, () -> "加载出错，请重试".equals(ShadowToast.getTextOfLatestToast())));
		TestSupport.server();
		scrollToEnd(list);
		assertTrue(pumpUntil(5000, () -> list.getAdapter().getCount() == 11));
	}

	/** Pulls the list's refresh frame, once its first refresh has closed its header. */
	private static void refresh(ListView list) {
		// 2500 ms of pumped time lets the first refresh's header close. autoRefresh on the parent
		// frame then starts a pull.
		pump(2500);
		((PtrFrameLayout) list.getParent()).autoRefresh();
	}

	/**
	 * Scrolls to the last row and ends the scroll there, as a user's fling to the end does (the
	 * list reports its scroll states through its own package-private reporter).
	 */
	private static void scrollToEnd(ListView list) {
		// Selects the last adapter position, and the pump lets layout run there.
		list.setSelection(list.getAdapter().getCount() - 1);
		pump(100);
		try {
			// reportScrollStateChange is package-private in AbsListView, so reflection calls it.
			// Touch scroll followed by idle is the state change at the end of a scroll.
			Method report = AbsListView.class.getDeclaredMethod("reportScrollStateChange", int.class);
			report.setAccessible(true);
			report.invoke(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
			report.invoke(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		} catch (ReflectiveOperationException e) {
			// Reflection failures become test failures instead of checked exceptions.
			throw new AssertionError(e);
		}
	}
}
