/*
 * Lets the user pick a company from a pull-to-refresh list, with cancel and confirm actions shown
 * in the action bar. onCreate reads the institution, title name, company id and selected item from
 * the "bundle" extra. It binds an empty company list to a CompanyAdapter and configures the
 * refresh layout. requestCompanies puts a company request on the application-wide request queue,
 * with separate listener objects for the response and the error path. Those listeners, like the
 * handler, click listeners and tasks, are given this activity. The selected item index is a static
 * field, so every instance of the class shares it.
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
import com.ObdaTix.caijintongapp.adapter.CompanyAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.Company;


import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class SelectInstitutionActivity extends BaseHeaderActivity {

	protected ListView listView;
	protected PtrClassicFrameLayout refreshLayout;

	/**
	 * Static and shared by all instances. It stays 10 until onCreate overwrites it from the
	 * bundle.
	 */
	public static int selectedItem = 10;

	private TextView returnText;
	private ImageView backImage;
	/**
	 * The same list instance is passed to the adapter in onCreate, so entries added to it later
	 * belong to the adapter's data.
	 */
	List<Company> companies;
	CompanyAdapter adapter;
	String institution = "";
	String companyId = "";
	private String name;
	private TextView titleText;
	private TextView confirmText;

    /**
     * Created during field initialization, so it is bound to this activity before onCreate runs.
     */
    Handler handler = new InstitutionHandler(this);

	/**
	 * Static and takes the activity explicitly. The request and both listeners all receive that
	 * instance.
	 */
	static void requestCompanies(SelectInstitutionActivity activity) {
		CompanyShortNameRequest request = new CompanyShortNameRequest(activity, "http://service.example/api/Company",
				new CompanyListListener(activity), new CompanyErrorListener(activity));
		MyApplication.getInstance().addToRequestQueue(request);
	}

	protected final void reload() {
		// A delay of 0 still posts the task to the UI message queue, so it runs after the current
		// work finishes rather than inline.
		refreshLayout.postDelayed(new InstitutionReloadTask(this), 0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Every header view comes from the action bar's custom view. The back arrow is hidden and
		// the cancel and confirm texts take its place.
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

		// Confirm taps go to a separate listener object that holds this activity.
		confirmText.setOnClickListener(new InstitutionConfirmListener(this));

		setContentView(R.layout.activity_notice_list);


		// The launching intent must carry a Bundle under the "bundle" key, because all four values
		// below are read from it.
		Bundle bundle = getIntent().getBundleExtra("bundle");
		institution = bundle.getString("institution");
		name = bundle.getString("name");
		companyId = bundle.getString("companyId");
		// Overwrites the shared static selection; a missing "item" key reads as 0 from a Bundle.
		selectedItem = bundle.getInt("item");
		titleText.setText(name);
		titleText.setVisibility(View.VISIBLE);

		refreshLayout = (PtrClassicFrameLayout)findViewById(R.id.rotate_header_list_view_frame);
		listView = (ListView) findViewById(R.id.rotate_header_list_view);

		// Starts empty, so the list shows no rows until companies are added to this list.
		companies = new ArrayList<Company>();
		adapter = new CompanyAdapter(this, companies, name, institution, listView);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new InstitutionItemClickListener(this));

		refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.rotate_header_list_view_frame);

		refreshLayout.setLastUpdateTimeRelateObject(this);
		refreshLayout.setPtrHandler(new InstitutionRefreshHandler(this));
		// Resistance 1.7 makes the header move less than the finger drags. A refresh is armed once
		// the pull reaches 1.2 times the header height.
		refreshLayout.setResistance(1.7f);
		refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
		// Both durations are in milliseconds: 200 to close after release and 1000 to close the
		// header after a refresh.
		refreshLayout.setDurationToClose(200);
		refreshLayout.setDurationToCloseHeader(1000);
		// With pull-to-refresh off, the refresh fires on release rather than as soon as the
		// threshold is crossed.
		refreshLayout.setPullToRefresh(false);
		refreshLayout.setKeepHeaderWhenRefresh(true);

		// Schedules InstitutionStopRefreshTask 100 ms after onCreate, on the refresh layout's
		// queue.
		refreshLayout.postDelayed(new InstitutionStopRefreshTask(this), 100);
	}

}
