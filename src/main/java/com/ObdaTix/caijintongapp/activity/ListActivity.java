/*
 * Lists news of the type passed as to_type, page by page. onCreate sets page to 1, creates the
 * categories list and adapter, shows a loading dialog and queues the first page through loadNews.
 * The scroll loader, item click listener and handler each receive this activity and can reach
 * page, categories, adapter and lastVisibleItem through its package-visible fields.
 */
package com.ObdaTix.caijintongapp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.CategoryListAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.ListCategory;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.PlatformTrustManager;

import java.util.ArrayList;
import java.util.List;

public class ListActivity extends BaseHeaderActivity {

	private ListView listView;
	String newsType = "";
	int page;
	int lastVisibleItem = 0;
	List<ListCategory> categories;
	CategoryListAdapter adapter;

	/**
	 * Takes the page and type as arguments rather than reading the fields, so a caller can load
	 * any page of any type.
	 */
	final void loadNews(int pageIndex, String newsType) {

		PlatformTrustManager.install();

		NewsListRequest request = new NewsListRequest(ListActivity.this,
				"http://service.newsapp.example/api/News", new ListCategoryResponseListener(ListActivity.this),
				new ListErrorListener(ListActivity.this), pageIndex, newsType);

		MyApplication.getRequestQueue().add(request);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		// Replaces the empty default, and becomes null if the extra is absent.
		newsType = getIntent().getStringExtra("to_type");

		this.page = 1;
		this.categories = new ArrayList<ListCategory>();
		listView = (ListView) findViewById(R.id.list_list);
		
		// The adapter is built over this list object, so categories must keep referring to it for
		// later changes to be shown.
		adapter = new CategoryListAdapter(ListActivity.this, categories);
		listView.setAdapter(adapter);
		
		// Shown before the first request is queued; nothing in this class hides it.
		LoadingDialog.show(this);

		loadNews(page, newsType);

		listView.setOnScrollListener(new ListScrollLoader(ListActivity.this));

		listView.setOnItemClickListener(new ListItemClickListener(
				ListActivity.this));
	}

	Handler handler = new ListMessageHandler(this);

}
