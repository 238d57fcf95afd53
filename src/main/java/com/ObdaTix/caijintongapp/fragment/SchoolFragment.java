/*
 * Builds the campus-recruitment screen: it inflates the layout, sets up a pull-to-refresh frame
 * and queues five Volley requests to the company endpoint, each with its own response and error
 * listener. The bank-category reply fills the horizontal company list through
 * CompanyListResponseListener. The area and institution texts open picker screens with
 * startActivityForResult, and onActivityResult stores the chosen value and its list position in
 * fields. The search button then sends the stored area and companyId to NoticeListActivity, so a
 * choice only takes effect once search is pressed.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.activity.NoticeListActivity;
import com.ObdaTix.caijintongapp.activity.SelectInstitutionActivity;
import com.ObdaTix.caijintongapp.activity.SelectListActivity;
import com.ObdaTix.caijintongapp.adapter.CompanyLogoAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.myview.HorizontalListView;
import com.ObdaTix.caijintongapp.myview.MyScrollView1;
import com.ObdaTix.caijintongapp.myview.PagerSlidingTabStrip;
import com.ObdaTix.caijintongapp.util.PlatformTrustManager;
import com.ObdaTix.caijintongapp.util.ScreenUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 *
 * 招聘界面
 */
public final class SchoolFragment extends BaseFragment implements View.OnClickListener {

	protected PagerSlidingTabStrip tabStrip;
	protected ViewPager pager;
	protected HorizontalListView companyList;
	protected HorizontalListView areaList;
	protected HorizontalListView institutionList;
	protected HorizontalListView scaleList;
	protected TextView areaText;
	protected TextView institutionText;
	protected Button searchButton;
	private View rootView;
	MyScrollView1 scrollView; 

	PtrClassicFrameLayout refreshLayout;
	CompanyPagerAdapter tabAdapter;
	CompanyLogoAdapter companyAdapter;
	CompanyLogoAdapter areaAdapter;
	CompanyLogoAdapter institutionAdapter;
	CompanyLogoAdapter scaleAdapter;
	/**
	 * Empty after the nationwide choice or before any pick; otherwise the picked area name.
	 */
	private String area = "";
	private String companyId = "";
	/**
	 * These two codes tell onActivityResult which picker returned.
	 */
	private int requestAreaCode = 100;
	private int requestInstitutionCode = 101;
	/**
	 * -1 until a pick returns; each picker gets its last position back under "item".
	 */
	private int institutionPosition = -1;
	private int areaPosition = -1;


	/**
	 * Posts SchoolRefreshCompleteRunnable with no delay, so it runs on a later pass of the UI thread
	 * rather than inside the caller.
	 */
	protected final void completeRefresh() {
		refreshLayout.postDelayed(new SchoolRefreshCompleteRunnable(this),0);
	}


	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// With a null parent the root view's XML layout params are not resolved against the
		// container.
		rootView = inflater.inflate(R.layout.fragment_21, null);
		scrollView=(MyScrollView1)rootView.findViewById(R.id.scroll_view);
		refreshLayout = (PtrClassicFrameLayout) rootView
				.findViewById(R.id.rotate_header_web_view_frame);
		tabStrip = (PagerSlidingTabStrip) rootView
				.findViewById(R.id.tabs2);
		int width = ScreenUtil.getScreenWidth(getActivity());
		// Each tab text gets two sevenths of the screen width; on a 1080-pixel screen that is 2160
		// / 7 = 308 pixels, since integer division drops the fraction.
		int tabWidth = width * 2 / 7;
		tabStrip.setTextViewWidth(tabWidth);
		tabStrip.setTabPaddingLeftRight(0);

		tabStrip.setTabTextColor(getResources().getColor(R.color.color141414));
		pager = (ViewPager) rootView.findViewById(R.id.pager2);
		companyList=(HorizontalListView) rootView.findViewById(R.id.list1);
		areaList = (HorizontalListView) rootView.findViewById(R.id.list2);
		institutionList = (HorizontalListView) rootView.findViewById(R.id.list3);
		scaleList=(HorizontalListView) rootView.findViewById(R.id.list4);
		areaText=(TextView) rootView.findViewById(R.id.tv_school_province);
		institutionText=(TextView) rootView.findViewById(R.id.tv_school_outfit);
		searchButton = (Button) rootView.findViewById(R.id.btn_search);
		institutionText.setOnClickListener(this);
		areaText.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		refreshLayout.setLastUpdateTimeRelateObject(this);
		refreshLayout.setPtrHandler(new PullRefreshHandler(this));

		// The header moves slower than the finger by this factor, and a refresh needs a pull of
		// 1.2 header heights.
		refreshLayout.setResistance(1.7f);
		refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
		refreshLayout.setDurationToClose(200);
		refreshLayout.setDurationToCloseHeader(1000);
		// Refresh starts when the finger is released, not as soon as the threshold is crossed; the
		// header stays visible while refreshing.
		refreshLayout.setPullToRefresh(false);
		refreshLayout.setKeepHeaderWhenRefresh(true);
		// SchoolAutoRefreshRunnable runs 100 ms later, after this method has returned the view.
		refreshLayout.postDelayed(new SchoolAutoRefreshRunnable(this), 100);
		// Sets the process-wide HttpsURLConnection defaults; it is called again before each
		// request, and the later calls reuse the same trust manager array.
		PlatformTrustManager.install();
		AccountingFirmRequest request = new AccountingFirmRequest(this, 
				"http://service.example/api/Company", new AccountingListListener(this),
				new AccountingErrorListener(this));
		// Requests are only queued here; their replies arrive later through the listeners, which
		// write into this fragment's fields.
		MyApplication.getRequestQueue().add(request);
		PlatformTrustManager.install();
		StateBankRequest stateBankRequest = new StateBankRequest(this, 
				"http://service.example/api/Company", new BankPagerListener(this),
				new BankPagerErrorListener(this));
		MyApplication.getRequestQueue().add(stateBankRequest);
		PlatformTrustManager.install();
		BankCategoryRequest categoryRequest = new BankCategoryRequest(this, 
				"http://service.example/api/Company", new CompanyListResponseListener(this),
				new CompanyListErrorListener(this));
		MyApplication.getRequestQueue().add(categoryRequest);
		PlatformTrustManager.install();
		ForeignBankRequest foreignBankRequest = new ForeignBankRequest(this, 
				"http://service.example/api/Company", new BankListListener(this),
				new BankErrorListener(this));
		MyApplication.getRequestQueue().add(foreignBankRequest);
		PlatformTrustManager.install();
		CityBankRequest cityBankRequest = new CityBankRequest(this, 
				"http://service.example/api/Company", new CityBankListListener(this),
				new CityBankErrorListener(this));
		MyApplication.getRequestQueue().add(cityBankRequest);
		return rootView;

	}

	/**
	 * Handles results from the two pickers; other request codes are ignored, and resultCode is not
	 * checked, so any returned data with a "result" string is applied.
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == requestAreaCode) {
			
			// Data is null when the picker returns without setting a result.
			if (data != null) {
				String result = data.getStringExtra("result");
				
				if (result != null) {
					areaText.setText(result);
					//传递地区参数
					Bundle bundle = data.getBundleExtra("bundle");
					// Whenever a "result" string is present the picker must also send the "bundle"
					// extra, since getInt is called on it directly.
					areaPosition = bundle.getInt("item");
					// Picking "全国" (nationwide) shows that text but stores an empty area.
					if ("全国".equals(result)) {
						area = "";
					}else {
						area = result;
					}
					
				}
			}
		} else if (requestCode == requestInstitutionCode) {
			if (data != null) {
				String result = data.getStringExtra("result");
				if (result != null) {
					institutionText.setText(result);
					//传递机构参数
					Bundle bundle = data.getBundleExtra("bundle");
					institutionPosition = bundle.getInt("item");
					//获取机构id
					
					if ("全部机构".equals(result)) {
						// Picking "全部机构" (all institutions) clears companyId; otherwise the id
						// comes from a top-level extra and is null if the picker did not send one.
						companyId = "";
					}else {
						companyId = data.getStringExtra("companyId");
					}
				}
			}
		}
	}

	/**
	 * The framework needs a public no-argument constructor to recreate the fragment.
	 */
	public SchoolFragment() {
	}
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_school_province:
			//选择地区
			Intent intent = new Intent(getActivity(), SelectListActivity.class);
			Bundle bundle = new Bundle();
			// The picker receives the shown area text, trimmed, and the last picked position, -1
			// before any pick.
			bundle.putString("area", areaText.getText().toString().trim());
			bundle.putString("name", "地区");
			bundle.putInt("item", areaPosition);
			intent.putExtra("bundle", bundle);
			startActivityForResult(intent, requestAreaCode);
			break;
		case R.id.tv_school_outfit:
			Intent institutionIntent = new Intent(getActivity(), SelectInstitutionActivity.class);
			Bundle institutionBundle = new Bundle();
			institutionBundle.putString("institution", institutionText.getText().toString().trim());
			institutionBundle.putString("companyId", companyId);
			institutionBundle.putString("companyId", companyId);
			institutionBundle.putString("name", "机构");
			institutionBundle.putInt("item", institutionPosition);
			institutionIntent.putExtra("bundle", institutionBundle);
			startActivityForResult(institutionIntent, requestInstitutionCode);
			break;
		case R.id.btn_search:
			Intent searchIntent=new Intent(getActivity(), NoticeListActivity.class);
			Bundle searchBundle = new Bundle();
			searchBundle.putString("type", "校招公告");
			searchBundle.putString("to_type", "54");
			// Area and companyId are sent as stored, so either is empty after a nationwide or
			// all-institutions choice, or before any pick.
			searchBundle.putString("area", area);
			searchBundle.putString("companyId", companyId);
			searchIntent.putExtra("bundle",searchBundle);
			startActivity(searchIntent);
			break;
		}
	}

}
