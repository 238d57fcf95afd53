/*
 * Shows a paged list of notice titles for a company and area passed in by the launching intent,
 * and opens a detail screen for a tapped row. onCreate reads the "bundle" extra and binds the
 * categories list to the adapter. It then attaches the scroll listener, the pull-to-refresh
 * handler and the message handler, each of which receives this activity. A first refresh is posted
 * 100 ms after creation. requestNews queues a request on the application-wide request queue, and
 * its response and error listeners are also given this activity.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.CategoryTitleAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.ListCategory;
import com.ObdaTix.caijintongapp.util.PlatformTrustManager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class NoticeListActivity extends BaseHeaderActivity implements
		OnItemClickListener {

	protected ListView listView;
	private TextView titleView;
	String companyId;
	String area;
	private String type;
	String toType;
	/**
	 * Page number, set to 1 in onCreate before the first refresh is posted.
	 */
	int page;
	protected PtrClassicFrameLayout refreshLayout;
	CategoryTitleAdapter adapter;
	TextView emptyView;
	/**
	 * onItemClick indexes this list by row position, so it has to stay in step with the rows the
	 * adapter shows.
	 */
	List<ListCategory> categories;
    int lastVisibleIndex = 0;

	/**
	 * Static so helpers holding only the activity can start a request.
	 * PlatformTrustManager.install() runs before each request is built.
	 */
	static void requestNews(NoticeListActivity activity) {
		PlatformTrustManager.install();
		NoticeListRequest newsRequest = new NoticeListRequest(activity,
				"http://service.portal.example/api/News",
				new NoticeListResponseListener(activity),
				new NoticeListErrorListener(activity));
		MyApplication.getRequestQueue().add(newsRequest);
	}

	@SuppressWarnings("deprecation")
	protected final void reload() {
		// A zero delay still defers the reload task to a later pass of the UI thread's queue
		// instead of running it inside this call.
		refreshLayout.postDelayed(new NoticeListReloadTask(this), 0);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notice_list);
		ActionBar bar = getActionBar();
		titleView = (TextView) bar.getCustomView().findViewById(
				R.id.tv_head_item);
		titleView.setVisibility(View.VISIBLE);
		bar.getCustomView().findViewById(R.id.tv_header_return);
		listView = (ListView) findViewById(R.id.rotate_header_list_view);
		listView.setOnItemClickListener(this);
		refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.rotate_header_list_view_frame);
		emptyView = (TextView) findViewById(R.id.tv_null);

		// getBundleExtra gives null when the launcher supplied no "bundle" extra, and the
		// getString calls below would then throw, so callers must always pass it.
		Bundle bundle = getIntent().getBundleExtra("bundle");
		toType = bundle.getString("to_type");
		companyId = bundle.getString("companyId");
		area = bundle.getString("area");
		type = bundle.getString("type");

		// The type string from the extras doubles as the header title.
		titleView.setText(type);

		page = 1;
		categories = new ArrayList<ListCategory>();
		adapter = new CategoryTitleAdapter(this, categories);
		listView.setAdapter(adapter);


		listView.setOnScrollListener(new NoticeListScrollListener(this));
        refreshLayout.setLastUpdateTimeRelateObject(this);
        refreshLayout.setPtrHandler(new NoticeListRefreshHandler(this));
        refreshLayout.setResistance(1.7f);
        refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        refreshLayout.setDurationToClose(200);
        refreshLayout.setDurationToCloseHeader(1000);
        refreshLayout.setPullToRefresh(false);
        refreshLayout.setKeepHeaderWhenRefresh(true);      //设置刷新时可以看到头
		// Posting with a 100 ms delay runs the first refresh after onCreate has returned, once the
		// layout is set up.
		refreshLayout.postDelayed(new NoticeListRefreshTask(this), 100);
	
	}

	/**
	 * Built by a field initializer, so it exists before onCreate runs.
	 */
	Handler handler = new NoticeListHandler(this);

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, DetailActivity.class);
		// Appending "" turns the news number into a String whatever its type, e.g. 42 becomes
		// "42".
		intent.putExtra("to_newsno", categories.get(position).getNewsNo() + "");
		startActivity(intent);
	}

}
