/*
 * Pages through question analyses, one SingleAnalysisFragment per question, starting at the
 * position the caller passes. The header shows the current number over the total. onCreate reads
 * position, total, question list and type from the "bundle" extra, sets the header, and then calls
 * buildPages. buildPages gives each fragment its index, the type and the full question list, and
 * hands page changes to SingleAnalysisPageListener. onDestroy empties the fragment list.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.ContentPagerAdapter;
import com.ObdaTix.caijintongapp.fragment.SingleAnalysisFragment;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class SingleAnalysisActivity extends BaseHeaderActivity {

	private List<SingleAnalysisFragment> fragments;
	private ContentPagerAdapter pagerAdapter;
	protected ViewPager viewPager;
	private int position;
	private int total;
	protected TextView leftText;
	protected TextView rightText;
	private ArrayList<String> questions;
	private int type;


	/**
	 * viewPager, total, questions, type and position must be set first, which is why onCreate
	 * calls this last.
	 */
	private void buildPages() {
		fragments = new ArrayList<SingleAnalysisFragment>();
		// One fragment per index from 0 to total minus 1. A total of 0 leaves the pager empty.
		for (int i = 0; i < total; i++) {
			SingleAnalysisFragment fragment = new SingleAnalysisFragment();
			Bundle bundle = new Bundle();
			bundle.putInt("flag", i);
			bundle.putInt("type1",type);
			// Every fragment receives the whole list and tells its own question apart by "flag".
			bundle.putStringArrayList("question", questions);
			fragment.setArguments(bundle);
			fragments.add(fragment);
		}
		pagerAdapter = new ContentPagerAdapter(this, getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
		// Opens on the requested page rather than the first.
		viewPager.setCurrentItem(position);
		viewPager.setOnPageChangeListener(new SingleAnalysisPageListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActionBar actionBar = getActionBar();

		leftText = (TextView)actionBar.getCustomView().findViewById(R.id.tv_header_center_left);
		rightText = (TextView)actionBar.getCustomView().findViewById(R.id.tv_header_center_right);

		setContentView(R.layout.activity_single_analysis);
		Bundle bundle = getIntent().getBundleExtra("bundle");
		// position is zero-based. With position 0 and "top" 5, the header reads "1" and " / 5".
		position = bundle.getInt("position");
		total = bundle.getInt("top");
		questions = bundle.getStringArrayList("question");
		type = bundle.getInt("type1");
		Log.i("MainActivity", position + "----->" + total);

		leftText.setText((position + 1) + "");
		leftText.setVisibility(View.VISIBLE);
		rightText.setText(" / " + total);
		rightText.setVisibility(View.VISIBLE);

		viewPager = (ViewPager)findViewById(R.id.viewpager_single_analysis);

		buildPages();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Empties the fragment list once the activity is torn down.
		fragments.clear();
	}
}
