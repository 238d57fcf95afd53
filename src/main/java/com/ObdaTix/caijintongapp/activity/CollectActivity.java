/*
 * Shows a paged list of collected news items for the user passed as the user_id extra. onCreate
 * sets page to 1, creates the categories list and its adapter, and queues the first load through
 * loadCollects. The response and error listeners, scroll listener, item click listener and handler
 * are each given this activity, so they can reach its package-visible page, categories, adapter
 * and lastVisibleItem fields.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.CategoryListAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.ListCategory;
import com.ObdaTix.caijintongapp.util.PlatformTrustManager;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class CollectActivity extends BaseHeaderActivity {

	private TextView titleView;
	private ListView listView;
	/**
	 * Page number for the next load; onCreate starts it at 1 and passes it to loadCollects.
	 */
	int page;
	String userId;
	List<ListCategory> categories;
	/**
	 * Built over the categories list object, so categories must keep pointing at that same list
	 * for later changes to reach the adapter.
	 */
	CategoryListAdapter adapter;
	int lastVisibleItem = 0;

	/**
	 * Queues one page request and returns at once; the results come back only through the
	 * listeners built with this activity.
	 */
	final void loadCollects(int page) {
		
		PlatformTrustManager.install();
		
		// The page is given as an argument rather than read from the field, so a caller can
		// request any page.
		CollectPageRequest request = new CollectPageRequest(CollectActivity.this,
				"http://service.newsapp.example/api/NewsCollect", new CollectListResponseListener(
						CollectActivity.this), new CollectErrorListener(
						CollectActivity.this), page);

		MyApplication.getRequestQueue().add(request);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActionBar actionBar = getActionBar();
		View view = actionBar.getCustomView();

		titleView = (TextView) view.findViewById(R.id.tv_head_item);

		titleView.setText("我的收藏");
		titleView.setVisibility(View.VISIBLE);

		setContentView(R.layout.activity_list);
		userId = getIntent().getStringExtra("user_id");

		this.page = 1;
		this.categories = new ArrayList<ListCategory>();
		listView = (ListView) findViewById(R.id.list_list);

		adapter = new CategoryListAdapter(CollectActivity.this, categories);
		listView.setAdapter(adapter);

		// Volley delivers responses on the main thread after onCreate returns, so attaching the
		// listeners below after this call still comes before any callback.
		loadCollects(page);

		listView.setOnScrollListener(new CollectScrollListener(
				CollectActivity.this));

		listView.setOnItemClickListener(new CollectItemClickListener(
				CollectActivity.this));
	}

	/**
	 * Created when the activity object is constructed, before onCreate runs, and handed this
	 * activity.
	 */
	Handler handler = new CollectHandler(this);
}
