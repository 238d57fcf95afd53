/*
 * Switches between the user's comments and replies using two action-bar tabs over one frame. A
 * fragment is added the first time it is shown; after that the tabs swap by hiding one fragment
 * and showing the other. Each fragment gets the "user_id" extra as its argument, and the tab
 * backgrounds mark the selected one.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.fragment.NewsCommentFragment;
import com.ObdaTix.caijintongapp.fragment.NewsReplyFragment;

/**
 * 用户评论 和 回复
 * */
@SuppressLint("NewApi")
public class UserCommentActivity extends BaseHeaderActivity implements View.OnClickListener {
	private String userId;
	
	protected TextView myCommentTab; // 我的评论 TabBUtton
	protected TextView myReplyTab; // 我的回复 TabButton
	
	private NewsCommentFragment myCommentFragment;
	private NewsReplyFragment myReplyFragment;
	
	private FragmentManager fragmentManager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar actionBar = getActionBar();
		myCommentTab = (TextView) actionBar.getCustomView().findViewById(R.id.tv_head_left_item);
		myReplyTab = (TextView) actionBar.getCustomView().findViewById(R.id.tv_head_right_item);
		
		myCommentTab.setOnClickListener(this);
		myReplyTab.setOnClickListener(this);
		
		setContentView(R.layout.activity_user_comment);
		
		
		userId = getIntent().getStringExtra("user_id");
		myCommentTab.setText("我的评论");
		myReplyTab.setText("我的回复");
		myCommentTab.setVisibility(View.VISIBLE);
		myReplyTab.setVisibility(View.VISIBLE);
		
		myCommentFragment = new NewsCommentFragment();
		myReplyFragment = new NewsReplyFragment();
		
		// Only the comments fragment is added at start; the replies fragment waits for its tab.
		showFragment(myCommentFragment);
	}
	
	/**
	 * Arguments are set just before the add, since setArguments is only allowed before a fragment
	 * is attached, and each add is committed in its own transaction. This method also stores
	 * fragmentManager, which onClick uses, so it must run once in onCreate first.
	 */
	private void showFragment(Fragment fragment) {
		Bundle bundle = new Bundle();
		bundle.putString("user_id", userId);
		fragment.setArguments(bundle);
		fragmentManager = getSupportFragmentManager();
		FragmentTransaction ft = fragmentManager.beginTransaction();
		ft.add(R.id.frame_user_comment, fragment); 
		ft.commit();
	}

	@Override
	public void onClick(View v) {
		// This transaction begins before any showFragment call, which commits its own add
		// separately; the hide and show commit follows that add.
		FragmentTransaction ft = fragmentManager.beginTransaction();
		switch (v.getId()) {
		case R.id.tv_head_left_item: 
			myCommentTab.setBackgroundResource(R.drawable.text_view_head_left_border_light);
			myReplyTab.setBackgroundResource(R.drawable.text_view_head_right_boder_normal);
			// Show MyComment Fragment
			if (!myCommentFragment.isAdded()) 
				showFragment(myCommentFragment);
			ft.hide(myReplyFragment).show(myCommentFragment).commit();
			break;
		case R.id.tv_head_right_item:
			myCommentTab.setBackgroundResource(R.drawable.text_view_head_left_border_normal);
			myReplyTab.setBackgroundResource(R.drawable.text_view_head_right_boder_light);
			// The fragment is passed to showFragment only when it is not added yet. The tab then switches
			// by hiding the other fragment and showing this one.
			if (!myReplyFragment.isAdded()) 
				showFragment(myReplyFragment);
			ft.hide(myCommentFragment).show(myReplyFragment).commit();
			break;
		}
	}
}
