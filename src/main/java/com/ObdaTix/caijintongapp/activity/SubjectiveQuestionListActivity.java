/*
 * Lists subjective questions for one category in a pull-to-refresh ListView. The list starts empty
 * at page 1, and a refresh task posted shortly after creation starts loading it. A scroll
 * listener, a pull-to-refresh handler and a Handler all receive this activity, and requestPages
 * queues the page request with listeners that also receive it. Tapping a row opens
 * SubjectiveQuestionActivity with the whole list and the tapped position.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.QuestionListAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.Question;
import com.ObdaTix.caijintongapp.enter.SubjectiveQuestion;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 主观题 ListActivity
 * **/
@SuppressLint("NewApi")
public class SubjectiveQuestionListActivity extends BaseHeaderActivity implements AdapterView.OnItemClickListener {
	protected PtrClassicFrameLayout refreshLayout;
	protected ListView listView;
	QuestionListAdapter adapter;
	
	SubjectiveQuestion subjectiveQuestion;
	List<Question> questions;
	int lastVisibleIndex = 0;
	int categoryId;
	private String name;
	private TextView headerTitle;
	int type;
	int pageIndex;
	int total;
	Handler handler = new SubjectiveQuestionListHandler(this);

	/** 请求分页数据 **/
	static void requestPages(SubjectiveQuestionListActivity activity) {
		SubjectiveQuestionListRequest request = new SubjectiveQuestionListRequest(activity,
				"http://service.quizapp.example/api/Pages",
				new SubjectiveQuestionListResponseListener(activity),
				new SubjectiveQuestionListErrorListener(activity));
		MyApplication.getInstance().addToRequestQueue(request);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		headerTitle = (TextView) getActionBar().getCustomView().findViewById(R.id.tv_head_item); 
		setContentView(R.layout.activity_list2);
		
		Bundle bundle = getIntent().getBundleExtra("bundle");
		categoryId = bundle.getInt("categoryid");
		type = bundle.getInt("type");
		name = bundle.getString("name");
		// Names longer than 8 characters are drawn at text size 20 in the header.
		if (name.length() > 8) 
			headerTitle.setTextSize(20); 
		headerTitle.setText(name);
		headerTitle.setVisibility(View.VISIBLE);
		refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.rotate_header_list_view_frame);
		listView = (ListView) findViewById(R.id.list_sub_item);
		listView.setOnItemClickListener(this);
		/**加载数据*/
		pageIndex = 1;
		questions = new ArrayList<Question>();
		// The adapter is given the same list object that onItemClick later passes on to the detail
		// screen.
		adapter = new QuestionListAdapter(this, questions);
		listView.setAdapter(adapter);
		refreshLayout.setLastUpdateTimeRelateObject(this);
		refreshLayout.setPtrHandler(new SubjectiveQuestionListPtrHandler(this));
		// Resistance 1.7 makes the header move slower than the finger, and a refresh needs a pull
		// of 1.2 times the header height. With pull-to-refresh off, the refresh starts on release,
		// and the header stays shown while it runs.
		refreshLayout.setResistance(1.7f);
		refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
		refreshLayout.setDurationToClose(200);
		refreshLayout.setDurationToCloseHeader(1000); 
		refreshLayout.setPullToRefresh(false); 
		refreshLayout.setKeepHeaderWhenRefresh(true);
		// The auto-refresh task runs 100 ms after creation.
		refreshLayout.postDelayed(new SubjectiveQuestionListAutoRefreshTask(this), 100);
        listView.setOnScrollListener(new SubjectiveQuestionListScrollListener(this));
	}
	
	protected final void reload() {
		// Posts the refresh task with zero delay, so it runs on the UI thread after the current
		// message rather than inside the caller.
		refreshLayout.postDelayed(new SubjectiveQuestionListRefreshTask(this), 0);
	}

	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, SubjectiveQuestionActivity.class);
		Bundle bundle = new Bundle();
		// The list is created as an ArrayList, so the cast holds. The detail screen receives the
		// full list and the tapped row as its start page, along with the current page index and
		// total.
		bundle.putSerializable("question", (Serializable)questions);
		bundle.putInt("position", position);
		bundle.putInt("type", type);
		bundle.putInt("categoryid", categoryId);
		bundle.putInt("top", pageIndex);
		bundle.putInt("total", total);
		intent.putExtra("bundle", bundle); 
		startActivity(intent); 
	}
}
