/*
 * Shows a company profile. onCreate reads companyId from the bundle extra, shows a loading dialog
 * and queues a GET request for that company, with listeners that receive this activity. setupTabs
 * is static and takes the activity. It builds four equal-width tabs over the ViewPager through
 * InstitutionPagerAdapter. It relies on onCreate having already found tabStrip and viewPager.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.Company;
import com.ObdaTix.caijintongapp.myview.PagerSlidingTabStrip;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ScreenUtil;
import com.ObdaTix.caijintongapp.util.PlatformTrustManager;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

@SuppressLint("NewApi")
public class InstitutionActivity extends BaseHeaderActivity {
	protected PagerSlidingTabStrip tabStrip;
	protected ViewPager viewPager;
	TextView titleView;
	private String companyId;
	Company company;
	InstitutionPagerAdapter pagerAdapter;

	// Four equal-width tabs spanning the screen, bound to the pager
	static void setupTabs(InstitutionActivity activity) {
		// Four titles, matching the divisor used for the tab width, so the tabs together fill the
		// screen.
		String[] titles = { "机构简介", "大事记 ", "企业文化", "核心业务" };
		// Integer division: a 1080-pixel screen gives 270 per tab, and a 1081-pixel screen also
		// gives 270, leaving one pixel over.
		int tabWidth = ScreenUtil.getScreenWidth(activity) / 4;
		activity.tabStrip.setTextViewWidth(tabWidth);
		// Zero side padding, so the computed width alone decides each tab's size.
		activity.tabStrip.setTabPaddingLeftRight(0);
		activity.tabStrip.setTabTextColor(activity.getResources().getColor(R.color.color141414));
		FragmentManager fragmentManager = activity.getSupportFragmentManager();
		activity.pagerAdapter = new InstitutionPagerAdapter(activity, fragmentManager, titles);
		activity.viewPager.setAdapter(activity.pagerAdapter);
		activity.viewPager.setCurrentItem(0);
		// Converts 4 dp to pixels for this display; at density 2.0 the float 8.0 becomes 8.
		int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0F,
				activity.getResources().getDisplayMetrics());
		activity.viewPager.setPageMargin(pageMargin);
		// Bound last, after the pager already has its adapter and current item.
		activity.tabStrip.setViewPager(activity.viewPager);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_institution);

		// The caller must pass a bundle extra named bundle holding companyId; without the bundle
		// this line throws.
		companyId = getIntent().getBundleExtra("bundle").getString("companyId");

		// 此处为actionBar
		ActionBar actionBar = getActionBar();
		View view = actionBar.getCustomView();
		titleView = (TextView) view.findViewById(R.id.tv_head_item);

		titleView.setVisibility(View.VISIBLE);
		view.findViewById(R.id.tv_header_return);

		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		viewPager = (ViewPager) findViewById(R.id.pager);

		LoadingDialog.show(this);

		PlatformTrustManager.install();
		
		
		// The company id becomes the last path segment of the request address.
		String url = String.format("http://service.newsapp.example/api/Company/%s", companyId);

		StringRequest request = new StringRequest(Request.Method.GET, url, new InstitutionResponseListener(
				InstitutionActivity.this), new InstitutionErrorListener(
				InstitutionActivity.this));

		MyApplication.getRequestQueue().add(request);

	}
}
