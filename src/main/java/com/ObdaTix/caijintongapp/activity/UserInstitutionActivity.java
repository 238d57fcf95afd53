/*
 * Shows the user's followed companies ("我的关注") in a grid and opens a company page on tap. onCreate
 * creates an empty companies list, gives it to InstitutionGridAdapter and queues the company list
 * request with its listeners. onItemClick reads the same list by grid position, so whatever fills
 * it must change this list object and keep it in step with the adapter.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.InstitutionGridAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.Company;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class UserInstitutionActivity extends BaseHeaderActivity implements AdapterView.OnItemClickListener{
	private TextView headTitleView;
	private GridView gridView;
	
	List<Company> companies;
	InstitutionGridAdapter companyAdapter;
	/**
	 * Created when the field is initialised and holds this activity.
	 */
	Handler handler = new InstitutionListHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_user_institution);
		
		headTitleView=(TextView) getActionBar().getCustomView().findViewById(R.id.tv_head_item);
		headTitleView.setText("我的关注");
		headTitleView.setVisibility(View.VISIBLE);
		
		gridView=(GridView) findViewById(R.id.grid_view);
		gridView.setOnItemClickListener(this);
		
		companies=new ArrayList<Company>();
		companyAdapter=new InstitutionGridAdapter(this, companies);
		gridView.setAdapter(companyAdapter);
		
		// The response listener, the error listener and the request all get this activity.
		InstitutionListRequest request = new InstitutionListRequest(this,
				"http://service.portal.example/api/Company",
				new InstitutionListResponseListener(this),
				new InstitutionListErrorListener(this));
		
		MyApplication.getRequestQueue().add(request);
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent= new Intent(this,InstitutionActivity.class);
		Bundle data=new Bundle();
		// InstitutionActivity reads the id from a Bundle stored under the "bundle" extra, not from
		// a top-level extra.
		data.putString("companyId", companies.get(position).getCompanyId());
		intent.putExtra("bundle", data);
		this.startActivity(intent);
	}
}
