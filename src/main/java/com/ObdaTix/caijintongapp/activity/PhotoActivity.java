/*
 * Shows a company's photos in a grid with pull-to-refresh and opens a tapped photo in a full-image
 * screen. onCreate takes the company id and title from the "bundle" extra and binds the photos
 * list to the adapter. It then attaches scroll, refresh and message handlers, each given this
 * activity. An automatic refresh is posted 100 ms after creation. requestPhotos queues the query
 * on the app-wide request queue with response and error listeners bound to this activity.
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
import android.widget.GridView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.PhotoAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.Photo;
import com.ObdaTix.caijintongapp.util.PlatformTrustManager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class PhotoActivity extends BaseHeaderActivity implements OnItemClickListener {

	private TextView titleView;
	private GridView gridView;
	/**
	 * Not initialised in this class, so it keeps Java's default of 0 unless something assigns it.
	 */
	int page;

	String companyId;
	PhotoAdapter adapter;
	/**
	 * onItemClick reads this list by grid position, so it must match the cells the adapter shows.
	 */
	List<Photo> photos;
	PtrClassicFrameLayout refreshLayout ;
    int lastVisibleIndex = 0;

	/**
	 * Static so helpers holding only the activity can start a query. install() runs before every
	 * request is built.
	 */
	static void requestPhotos(PhotoActivity activity) {
		PlatformTrustManager.install();
		PhotoQueryRequest photoRequest = new PhotoQueryRequest(activity,
				"http://service.portal.example/api/Pages",
				new PhotoResponseListener(activity),
				new PhotoErrorListener(activity));
		MyApplication.getRequestQueue().add(photoRequest);
	}

	protected final void reload() {
		// A zero delay still queues the reload task on the UI thread instead of running it inline.
		refreshLayout.postDelayed(new PhotoReloadTask(this), 0);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo);
		ActionBar bar = getActionBar();
		titleView = (TextView) bar.getCustomView().findViewById(
				R.id.tv_head_item);
		titleView.setVisibility(View.VISIBLE);

		// Without a "bundle" extra this is null and the next line throws, so the launcher must
		// always supply it.
		Bundle bundle = getIntent().getBundleExtra("bundle");
		companyId = bundle.getString("companyId");
		// The "name" extra becomes the header title.
		titleView.setText(bundle.getString("name"));

		gridView = (GridView) findViewById(R.id.grid_view_photo);

		gridView.setOnItemClickListener(this);

		photos = new ArrayList<Photo>();
		adapter = new PhotoAdapter(this, photos);
		gridView.setAdapter(adapter);
		gridView.setOnScrollListener(new PhotoScrollListener(this));

        refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.rotate_header_grid_view_frame);
        refreshLayout.setLastUpdateTimeRelateObject(this);
        refreshLayout.setPtrHandler(new PhotoRefreshHandler(this));
        refreshLayout.setResistance(1.7f);
        refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        refreshLayout.setDurationToClose(200);
        refreshLayout.setDurationToCloseHeader(1000);
        refreshLayout.setPullToRefresh(false);
        refreshLayout.setKeepHeaderWhenRefresh(true);
        // The 100 ms delay starts the first refresh after onCreate has returned.
        refreshLayout.postDelayed(new PhotoAutoRefreshTask(this), 100);

	}

	/**
	 * Created at construction time, before onCreate runs.
	 */
	Handler handler = new PhotoHandler(this);

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this,ImageViewActivity.class);
		Bundle bundle = new Bundle();
		// The photo value travels inside a nested Bundle stored under "bundle", not as a top-level
		// extra.
		bundle.putString("to_string", photos.get(position).getPhoto());
		intent.putExtra("bundle", bundle);
		startActivity(intent);
	}
}
