/*
 * Shows one company's logo and three entry rows, and opens the matching activity on a tap.
 * newInstance puts the Company into the arguments under "company". onCreate reads it back and
 * takes the shared ImageLoader, and onCreateView, which the fragment lifecycle runs after
 * onCreate, inflates the layout, makes this fragment the click handler of all four views and
 * starts the logo load. Each click builds an Intent whose "bundle" extra carries the company's id.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.activity.InstitutionActivity;
import com.ObdaTix.caijintongapp.activity.NoticeListActivity;
import com.ObdaTix.caijintongapp.enter.Company;
import com.ObdaTix.caijintongapp.myview.AutoBgImageView;
import com.ObdaTix.caijintongapp.util.CommonUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public final class CompanyPageFragment extends BaseFragment implements
		View.OnClickListener {
	private View rootView;
	protected AutoBgImageView logoImage;
	protected LinearLayout itemOne;
	protected LinearLayout itemTwo;
	protected LinearLayout itemThree;
	private ImageLoader imageLoader;
	private Company company;
	
	public static CompanyPageFragment newInstance(Company company) {
		CompanyPageFragment institutionFragment=new CompanyPageFragment();
		Bundle bundle=new Bundle();
		// putSerializable requires Company to be Serializable, and the framework keeps the
		// arguments across recreation, so onCreate reads the company from there rather than
		// relying only on a field.
		bundle.putSerializable("company", company);
		institutionFragment.setArguments(bundle);
		return institutionFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_item_item, null);
		logoImage=(AutoBgImageView)rootView.findViewById(R.id.img_intitution_item);
		itemOne = (LinearLayout)rootView.findViewById(R.id.linear_intitution_item01);
		itemTwo = (LinearLayout)rootView.findViewById(R.id.linear_intitution_item02);
		itemThree = (LinearLayout)rootView.findViewById(R.id.linear_intitution_item03);
		logoImage.setOnClickListener(this);
		itemOne.setOnClickListener(this);
		itemTwo.setOnClickListener(this);
		itemThree.setOnClickListener(this);
		// company and imageLoader are set in onCreate, which runs before this method, so both are
		// ready here; the null listener means no callback when loading ends.
		imageLoader.displayImage(company.getLogo(), logoImage, CommonUtil.getDisplayOptions(), null);
		return rootView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		company = (Company) getArguments().getSerializable("company");
		imageLoader=ImageLoader.getInstance();
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		Bundle bundle = new Bundle();
		
		switch (v.getId()) {
		// The logo and the first row both open InstitutionActivity, with only the company id in
		// the bundle.
		case R.id.img_intitution_item:
			intent = new Intent(getActivity(), InstitutionActivity.class);
			break;
		case R.id.linear_intitution_item01:
			intent = new Intent(getActivity(), InstitutionActivity.class);
			break;
		case R.id.linear_intitution_item02:
			intent=new Intent(getActivity(),NoticeListActivity.class);
			// The two notice rows differ only in their type label and to_type code, and both leave
			// area empty.
			bundle.putString("type", "应聘攻略");
			bundle.putString("to_type", "53");
			bundle.putString("area", "");
			break;
		case R.id.linear_intitution_item03:
			intent=new Intent(getActivity(),NoticeListActivity.class);
			bundle.putString("type", "校招公告");
			bundle.putString("to_type", "54");
			bundle.putString("area", "");
			break;
		default:
			break;
		}
		
		bundle.putString("companyId", company.getCompanyId());
		intent.putExtra("bundle", bundle);
		startActivity(intent);
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
}
