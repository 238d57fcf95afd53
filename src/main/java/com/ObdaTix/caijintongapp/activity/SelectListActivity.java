/*
 * Lets the user pick a news list category from a pull-to-refresh list, with cancel and confirm
 * actions in the action bar. onCreate reads the area, title name and selected item from the
 * "bundle" extra. It binds an empty category list to a ListCategoryAdapter and configures the
 * refresh layout. requestAreas queues a request on the shared request queue, with separate
 * response and error listeners that each receive this activity. reload posts a task to the refresh
 * layout. The selected item index is a static field shared by every instance.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.ListCategoryAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.ListCategory;


import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class SelectListActivity extends BaseHeaderActivity {

	protected ListView listView;
	protected PtrClassicFrameLayout refreshLayout;

	/**
	 * Static, so it is shared across instances. It defaults to 0 and is replaced from the bundle
	 * in onCreate.
	 */
	public static int selectedItem = 0;

	private TextView returnText;
	private ImageView backImage;
	/**
	 * The adapter gets this exact list instance, so whatever is added to it is what the list
	 * displays.
	 */
	List<ListCategory> categories;
	ListCategoryAdapter adapter;
	String area = "";
	private String name;
	private TextView titleText;
	private TextView confirmText;

	/**
	 * Bound to this activity when the field is initialized, before onCreate runs.
	 */
	Handler handler = new ListHandler(this);

	/**
	 * Static and takes the activity as a parameter. The request and both listeners are built
	 * around that same instance.
	 */
	static void requestAreas(SelectListActivity activity) {
		SelectListRequest request = new SelectListRequest(activity, "http://service.example/api/News",
				new SelectListResponseListener(activity), new SelectListErrorListener(activity));
		MyApplication.getInstance().addToRequestQueue(request);
	}

	/**
	 * Posting with zero delay defers the task to the UI queue instead of running it immediately.
	 */
	protected final void reload() {
		// 刷新
		refreshLayout.postDelayed(new SelectListRefreshFinishTask(this), 0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// All header widgets live in the action bar's custom view. The back image is hidden and
		// the cancel and confirm texts replace it.
		ActionBar actionBar = getActionBar();
		backImage = (ImageView) actionBar.getCustomView().findViewById(R.id.img_back);
		actionBar.getCustomView().findViewById(R.id.view).setVisibility(View.VISIBLE);
		actionBar.getCustomView().findViewById(R.id.view1).setVisibility(View.VISIBLE);
		returnText = (TextView) actionBar.getCustomView().findViewById(R.id.tv_header_return);
		titleText = (TextView) actionBar.getCustomView().findViewById(R.id.tv_head_item);
		confirmText = (TextView)actionBar.getCustomView().findViewById(R.id.tv_reply_comment);

		backImage.setVisibility(View.GONE);
		returnText.setText("取消");
		confirmText.setText("确定");
		confirmText.setVisibility(View.VISIBLE);

		confirmText.setOnClickListener(new ListConfirmListener(this));
		setContentView(R.layout.activity_notice_list);

		// Requires a Bundle under "bundle" in the launching intent, since area, name and item all
		// come from it.
		Bundle bundle = getIntent().getBundleExtra("bundle");
		area = bundle.getString("area");
		name = bundle.getString("name");
		// Replaces the shared static selection; a Bundle returns 0 for an absent "item".
		selectedItem = bundle.getInt("item");
		titleText.setText(name);
		titleText.setVisibility(View.VISIBLE);
		refreshLayout = (PtrClassicFrameLayout)findViewById(R.id.rotate_header_list_view_frame);
		listView = (ListView) findViewById(R.id.rotate_header_list_view);

		// Empty at first, so no categories appear until entries are added to this list.
		categories = new ArrayList<ListCategory>();
		adapter = new ListCategoryAdapter(this, categories, name, area);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new SelectListItemClickListener(this));

		refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.rotate_header_list_view_frame);

		refreshLayout.setLastUpdateTimeRelateObject(this);
		refreshLayout.setPtrHandler(new SelectListPtrHandler(this));
		// The header lags the finger by a factor of 1.7 and arms a refresh at 1.2 times its own
		// height.
		refreshLayout.setResistance(1.7f);
		refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
		// The close durations are in milliseconds.
		refreshLayout.setDurationToClose(200);
		refreshLayout.setDurationToCloseHeader(1000);
		// Refresh starts on release, not when the threshold is reached mid-pull.
		refreshLayout.setPullToRefresh(false);
		refreshLayout.setKeepHeaderWhenRefresh(true);

		// Runs SelectListAutoRefreshTask 100 ms after onCreate, on the refresh layout's queue.
		refreshLayout.postDelayed(new SelectListAutoRefreshTask(this), 100);
	}

}
