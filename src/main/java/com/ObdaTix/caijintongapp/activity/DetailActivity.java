/*
 * Shows one news item in a WebView and offers reply list, comment, collect and share actions.
 * onCreate builds the page address from the to_newsno extra. Each onStart re-reads userId from
 * preferences and queues a detail request whose listeners receive this activity. When userId is
 * empty, comment and collect taps open LoginActivity. Otherwise a comment tap opens
 * CommentActivity for a result, and a collect tap flips the local collected state, icon and
 * collectFlag. The static helpers take the activity as an argument and work on its fields.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.ListCategory;
import com.ObdaTix.caijintongapp.myview.SharePopupWindow;
import com.ObdaTix.caijintongapp.util.PrefsHelper;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.ObdaTix.caijintongapp.util.PlatformTrustManager;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.DoubanShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.sso.SinaSsoHandler;

@SuppressLint("NewApi")
public class DetailActivity extends BaseHeaderActivity implements
		View.OnClickListener {
	String userId;
	protected WebView webView;
	protected TextView commentView;
	protected ImageView collectIcon;
	private LinearLayout replyLayout;
	protected TextView commentCountView;
	protected ImageView shareIcon;

	/**
	 * Stays empty until onCreate replaces it with the extra.
	 */
	String newsNo = "";
	String detailUrl;
	/**
	 * Set to 1 when an item is collected and to -1 when it is uncollected, just before the collect
	 * request is built.
	 */
	int collectFlag;
	/**
	 * Null until it is set outside this class; initShareContent calls getTitle on it, so it must
	 * be set before that call.
	 */
	ListCategory news = null;
	/**
	 * Local collect state, toggled by the collect icon and set to true by markCollected.
	 */
	boolean collected = false;
	int commentCount = 0;

	// Fills the Sina and Douban share content with the news title and link
	static void initShareContent(DetailActivity activity) {
		activity.shareService.getConfig().setSsoHandler(new SinaSsoHandler());
		activity.shareService.getConfig().setSsoHandler(new SinaSsoHandler());
		SinaShareContent sinaContent = new SinaShareContent();
		// The share text is the title, a space, then the detail URL, and the target URL is the
		// same page; both contents get identical values.
		sinaContent.setShareContent(activity.news.getTitle() + " " + activity.detailUrl);
		sinaContent.setTargetUrl(activity.detailUrl);
		activity.shareService.setShareMedia(sinaContent);
		DoubanShareContent doubanContent = new DoubanShareContent();
		doubanContent.setShareContent(activity.news.getTitle() + " " + activity.detailUrl);
		doubanContent.setTargetUrl(activity.detailUrl);
		activity.shareService.setShareMedia(doubanContent);
	}

	/**
	 * Anchors the popup to the bottom of the window's decor view with no offset.
	 */
	static void showSharePopup(DetailActivity activity, ListCategory category) {
		new SharePopupWindow(activity, category, activity.detailUrl)
				.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
	}

	static void markCollected(DetailActivity activity) {
		activity.collected = true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.linear_list_reply:
			Intent replyIntent = new Intent(DetailActivity.this,
					ListReplyActivity.class);
			
			// Passes the news number on so the reply screen is tied to this item.
			replyIntent.putExtra("to_newsno", newsNo);
			startActivity(replyIntent);
			break;
		case R.id.tv_detail_comment:

			Intent commentLoginIntent = new Intent(DetailActivity.this,
					LoginActivity.class);

			// Only an exact empty string counts as logged out; a null userId fails "".equals(null)
			// and takes the comment branch.
			if ("".equals(userId)) {
				startActivity(commentLoginIntent);
			} else {
				Intent commentIntent = new Intent(DetailActivity.this,
						CommentActivity.class);
				commentIntent.putExtra("to_newsno", newsNo);
				// Uses request code 1; onActivityResult only calls the superclass, so the result
				// is not read here.
				startActivityForResult(commentIntent, 1);
			}
			break;
		case R.id.img_detail_collect:

			Intent collectLoginIntent = new Intent(DetailActivity.this,
					LoginActivity.class);

			if ("".equals(userId)) {
				startActivity(collectLoginIntent);
			} else {
				// The icon, toast, collectFlag and collected all change locally before any server
				// answer arrives.
				if (!collected) {
					collectIcon.setImageResource(R.drawable.staron);
					ToastUtil.showShort("已收藏");
					collectFlag = 1;
					collected = true;

				} else {
					collectIcon.setImageResource(R.drawable.star);
					ToastUtil.showShort("取消收藏");
					collectFlag = -1;
					collected = false;

				}

			}

			// Built after the login branch closes, so it is queued on every collect tap.
			DetailSetCollectRequest request = new DetailSetCollectRequest(
					DetailActivity.this, "http://service.newsapp.example/api/NewsCollectOperate",
					new DetailEmptyResponseListener(DetailActivity.this),
					new DetailNoopErrorListener(DetailActivity.this));

				MyApplication.getRequestQueue().add(request);
			
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		newsNo = getIntent().getStringExtra("to_newsno");

		// 此处为actionBar
		ActionBar actionBar = getActionBar();
		View view = actionBar.getCustomView();
		
		ImageView rightIcon = (ImageView) view.findViewById(R.id.img_head_right);
		rightIcon.setVisibility(View.GONE);
		
		shareIcon = (ImageView) view.findViewById(R.id.img_head_share);
		shareIcon.setVisibility(View.VISIBLE);

		commentCountView = (TextView) findViewById(R.id.tv_detail_comment_count);
		collectIcon = (ImageView) findViewById(R.id.img_detail_collect);
		commentView = (TextView) findViewById(R.id.tv_detail_comment);

		
		webView = (WebView) findViewById(R.id.web_view);
		replyLayout = (LinearLayout) findViewById(R.id.linear_list_reply);
		replyLayout.setOnClickListener(this);
		commentView.setOnClickListener(this);
		collectIcon.setOnClickListener(this);

		webView.setWebViewClient(new DetailWebViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		// The news number goes into the query as newsid; for example "42" gives newsid=42.
		detailUrl = String.format("http://www.newsapp.example/mobile/raiders/detail.html?newsid=%s", newsNo);
		
		webView.loadUrl(detailUrl);

	}
	
	/**
	 * Initialized when the activity object is constructed, before any lifecycle method, so it is
	 * ready whenever initShareContent runs.
	 */
	final UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share");
	private SHARE_MEDIA shareMedia = SHARE_MEDIA.SINA;
	

	@Override
	protected void onStart() {
		super.onStart();
		
		// Read again on each start, so a user_id stored while another screen was on top is picked
		// up when this one returns.
		userId = new PrefsHelper(this.getApplicationContext()).getString("user_id");
		
		PlatformTrustManager.install();
		// Queued on every onStart, not only once, so the detail request is repeated each time the
		// activity becomes visible.
		DetailCollectStatusRequest request = new DetailCollectStatusRequest(
				DetailActivity.this, "http://service.newsapp.example/api/NewsDetail",
				new DetailResponseListener(DetailActivity.this),
				new DetailErrorListener(DetailActivity.this));
		
		
		MyApplication.getRequestQueue().add(request);

	}
	
	
}
