/*
 * Shows one page of an institution's profile. onCreate reads the page position and the Company
 * from the arguments written by newInstance. onCreateView inflates the layout, fills in the image
 * count, the tag labels and the text for that page, then queues two POST requests whose responses
 * fill the headline and notice lists. Only page 0 shows the header strip and the cover picture.
 * Clicks on the summary, the two 'more' rows and the image open other screens, each with the
 * company id added to a bundle stored under the key bundle.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.activity.NoticeListActivity;
import com.ObdaTix.caijintongapp.activity.PhotoActivity;
import com.ObdaTix.caijintongapp.activity.WebActivity;
import com.ObdaTix.caijintongapp.adapter.CategoryTitleAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.Company;
import com.ObdaTix.caijintongapp.myview.MyListView;
import com.ObdaTix.caijintongapp.myview.WordWrapView;
import com.ObdaTix.caijintongapp.util.CommonUtil;
import com.ObdaTix.caijintongapp.util.ScreenUtil;
import com.ObdaTix.caijintongapp.util.StringUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 机构信息fragment
 */

@SuppressLint("NewApi")
public final class InstitutionFragment extends BaseFragment implements
		View.OnClickListener  {
	
	private View rootView;

	protected RelativeLayout relativeHeight;
	protected ImageView image;
	protected TextView title,abstractView;
	/**
	 * These are the headline and notice sections; the response handlers hide them when their lists
	 * come back empty.
	 */
	LinearLayout layout1, layout2;
	
	protected MyListView newsList, noticeList;
	/**
	 * divider2 is hidden by either response when its list is empty.
	 */
	View divider1, divider2, divider3;
	protected View divider;
	protected WordWrapView tagGroup;
	private LinearLayout moreLayout1,moreLayout2;
	private TextView countView;
	
	/**
	 * These adapters are set by the response handlers, not here.
	 */
	CategoryTitleAdapter newsAdapter, noticeAdapter;
	
	/**
	 * The page index comes from the arguments and decides both which company text is shown and
	 * what the summary click opens.
	 */
	private int position;
	Company company;
	private LinearLayout heightLayout;
	
	private ImageLoader imageLoader;
	private String[] tags = null;
	private String tagText = "";
	
	
	/**
	 * Fragments are recreated through a public no-argument constructor, so the data is supplied
	 * through newInstance instead.
	 */
	public InstitutionFragment(){
		
	}
	
	//实例化方法
	public static InstitutionFragment newInstance(int position, Company company) {
		// Position and company travel in the arguments bundle so they are still there when the
		// fragment is recreated; onCreate reads them back.
		InstitutionFragment fragment = new InstitutionFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("position", position);
		bundle.putSerializable("company", company);
		fragment.setArguments(bundle);
		return fragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		rootView = inflater.inflate(R.layout.fragment_institution_item, null);
		divider1 = rootView.findViewById(R.id.view1);
		divider2 = rootView.findViewById(R.id.view11);
		divider3 = rootView.findViewById(R.id.view21);

		layout1 = (LinearLayout) rootView.findViewById(R.id.linear1);
		layout2 = (LinearLayout) rootView.findViewById(R.id.linear2);
		heightLayout = (LinearLayout) rootView.findViewById(R.id.liear_height);
		countView = (TextView) rootView.findViewById(R.id.tv_count);
		relativeHeight = (RelativeLayout) rootView.findViewById(R.id.relative_height);
		title = (TextView) rootView.findViewById(R.id.tv_title);
		abstractView = (TextView) rootView.findViewById(R.id.tv_abstract_item);
		image = (ImageView) rootView.findViewById(R.id.img_institution_item);

		newsList = (MyListView) rootView.findViewById(R.id.list1);
		noticeList = (MyListView) rootView.findViewById(R.id.list2);
		divider = rootView.findViewById(R.id.view_item);
		tagGroup = (WordWrapView) rootView.findViewById(R.id.view_group);
		moreLayout1 = (LinearLayout) rootView.findViewById(R.id.linear_more1);
		moreLayout2 = (LinearLayout) rootView.findViewById(R.id.linear_more2);
        moreLayout1.setOnClickListener(this);
        moreLayout2.setOnClickListener(this);
        abstractView.setOnClickListener(this);
        image.setOnClickListener(this);
		
		// company is non-null here only because onCreate, which runs before onCreateView, loaded
		// it from the arguments.
		this.countView.setText(company.getImgCount() + "");
		this.tagText = this.company.getTag();
		if (tagText != null) {
			// Each comma-separated piece becomes a white label. A null tag adds none, while an
			// empty tag still yields one empty label.
			this.tags = this.tagText.split(",");
			for (int i = 0; i < this.tags.length; i++) {
				TextView text = new TextView(getActivity());
				text.setText(tags[i]);
				text.setTextColor(Color.WHITE);
				this.tagGroup.addView(text);
			}
		}
		//只有第一页显示图片，其他页隐藏
		if (position == 0) {
			ViewGroup.LayoutParams params = this.relativeHeight
					.getLayoutParams();
			// The header height is two ninths of the screen width, so a 1080-pixel-wide screen
			// gives 240.
			params.height = 2 * ScreenUtil.getScreenWidth(getActivity()) / 9;
			this.relativeHeight.setLayoutParams(params);
			this.heightLayout.setVisibility(View.VISIBLE);
			divider.setVisibility(View.VISIBLE);
		} else {
			this.heightLayout.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
		}
		
		// A position outside 0 to 3 leaves the summary text unchanged.
		switch (this.position) {
		case 0:
			// Only page 0 loads the cover image.
			imageLoader.displayImage(this.company.getImgcover(), this.image, CommonUtil.getDisplayOptions(), null);
			this.abstractView.setText(StringUtil.toHalfWidth(this.company.getIntroStr()));
			break;
		case 1:
			abstractView.setText(StringUtil.toHalfWidth(this.company.getBigthingStr()));
			break;
		case 2:
			abstractView.setText(StringUtil.toHalfWidth(this.company.getCultureStr()));
			break;
		case 3:
			abstractView.setText(StringUtil.toHalfWidth(this.company.getCorebusinessStr()));
			break;
		}
		
    	// Both requests go to the same endpoint and differ only in page size and StrType; each
    	// response replaces its own list's adapter.
    	HeadlineRequest request = new HeadlineRequest(this, "http://backend.example/api/News", new HeadlineResponse(this), new HeadlineErrorListener(this));
		MyApplication.getRequestQueue().add(request);
		
		NoticeRequest request1 = new NoticeRequest(this, "http://backend.example/api/News", new NoticeResponse(this), new NoticeErrorListener(this));
		MyApplication.getRequestQueue().add(request1);
		
		return rootView;
	}
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// These are read here, before onCreateView, because the view code and both requests depend
		// on position and company.
		position = getArguments().getInt("position");
		company = (Company) getArguments().getSerializable("company");
		
		imageLoader = ImageLoader.getInstance();
	}
	
	@Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a marker string is saved; position and company come back from the arguments, not
        // from this bundle.
        outState.putString("InstitutionFragment", "InstitutionFragment");
    }

	
	@Override
	public void onClick(View v) {
		// intent stays null for any other view id, so nothing is started.
		Intent intent = null;
		Bundle bundle = new Bundle();
		switch (v.getId()) {
	        case R.id.tv_abstract_item:
	        	intent = new Intent(getActivity(), WebActivity.class);

				switch (position) {
				case 0:
					bundle.putString("type", "机构简介");
					// to_string carries a content parameter naming which text the web screen shows
					// for this page.
					bundle.putString("to_string", "&content=Intro");

					break;
				case 1:
					bundle.putString("type", "大事记");
					bundle.putString("to_string", "&content=Bigthing");
					break;
				case 2:
					bundle.putString("type", "企业文化");
					bundle.putString("to_string", "&content=Culture");
					break;
				case 3:
					bundle.putString("type", "核心业务");
					bundle.putString("to_string", "&content=Corebusiness");
					break;
				}
				break;
	        case R.id.linear_more1:
	            intent = new Intent(getActivity(), NoticeListActivity.class);
	            // This branch starts from a fresh bundle, while the others reuse the one made
	            // above.
	            bundle = new Bundle();
                bundle.putString("type", "校招公告");
                // to_type 54 matches the StrType sent by HeadlineRequest, and 53 below matches
                // NoticeRequest.
                bundle.putString("to_type", "54");
                bundle.putString("area", "");

                break;
	        case R.id.linear_more2:
	            intent = new Intent(getActivity(), NoticeListActivity.class);
 				bundle.putString("type", "应聘攻略");
                bundle.putString("to_type", "53");
                bundle.putString("area", "");


                break;
	        case R.id.img_institution_item:
	        	intent = new Intent(getActivity(), PhotoActivity.class);
    			bundle.putString("name", company.getName());
	        	
                break;
			default:
				break;
		}
		if (intent != null) {
			// Every intent started here carries the company id inside the bundle extra.
			bundle.putString("companyId", company.getCompanyId());
			intent.putExtra("bundle", bundle);
			startActivity(intent);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
}
