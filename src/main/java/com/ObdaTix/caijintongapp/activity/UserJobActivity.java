/*
 * Shows two tabs in the action bar, "申请" on the left with a UserListFragment and "收藏" on the right
 * with a PracticeListFragment. The left fragment is added in onCreate; the other is added on its
 * first tap. After that, taps hide one fragment and show the other with the header borders
 * updated. showFragment puts the user id into each fragment's arguments and sets fragmentManager,
 * which onClick relies on.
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
import com.ObdaTix.caijintongapp.fragment.PracticeListFragment;
import com.ObdaTix.caijintongapp.fragment.UserListFragment;

@SuppressLint("NewApi")
public class UserJobActivity extends BaseHeaderActivity implements View.OnClickListener{
	private PracticeListFragment favoriteFragment;
	private UserListFragment applyFragment;
	private FragmentManager fragmentManager;
	protected TextView leftTabView;
	protected TextView rightTabView;
	
	private String userId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ActionBar actionBar=getActionBar();
		// Both tab labels are in the action bar's custom view and must be found there, not in the
		// content layout.
		leftTabView=(TextView) actionBar.getCustomView().findViewById(R.id.tv_head_left_item);
		rightTabView=(TextView) actionBar.getCustomView().findViewById(R.id.tv_head_right_item);
		
		leftTabView.setOnClickListener(this);
		rightTabView.setOnClickListener(this);
		
		setContentView(R.layout.activity_user_comment);
		
		leftTabView.setText("申请");
		rightTabView.setText("收藏");
		
		leftTabView.setVisibility(View.VISIBLE);
		rightTabView.setVisibility(View.VISIBLE);

		// Must be read before showFragment, which copies it into the fragment arguments.
		userId=this.getIntent().getStringExtra("user_id");
		favoriteFragment=new PracticeListFragment();
		applyFragment=new UserListFragment();
		
		// Besides adding the first tab, this call assigns fragmentManager, which onClick needs.
		showFragment(applyFragment);
		
	}
	@Override
	public void onClick(View view){
		// This transaction is begun before a not-yet-added fragment is added in its own
		// transaction by showFragment, and is committed after that add.
		FragmentTransaction t= fragmentManager.beginTransaction();
		switch(view.getId()){
		case R.id.tv_head_left_item:
			
			leftTabView.setBackgroundResource(R.drawable.text_view_head_left_border_light);

			rightTabView.setBackgroundResource(R.drawable.text_view_head_right_boder_normal);
			// The isAdded check keeps showFragment from adding the same fragment twice and from
			// setting arguments on a fragment that is already added.
			if(!applyFragment.isAdded()){
				showFragment(applyFragment);
			}
			
			t.hide(favoriteFragment).show(applyFragment).commit();
			break;
		case R.id.tv_head_right_item:
			
			leftTabView.setBackgroundResource(R.drawable.text_view_head_left_border_normal);

			rightTabView.setBackgroundResource(R.drawable.text_view_head_right_boder_light);
			
			if(!favoriteFragment.isAdded()){
				showFragment(favoriteFragment);
			}
			t.hide(applyFragment).show(favoriteFragment).commit();
			break;
		}
	}
	
	/**
	 * Sets arguments before the add, since a fragment's arguments are meant to be set before it is
	 * attached.
	 */
	private void showFragment(Fragment fragment){
		Bundle bundle=new Bundle();
		bundle.putString("user_id", userId);
		fragment.setArguments(bundle);
		
		fragmentManager=this.getSupportFragmentManager();
		FragmentTransaction t=fragmentManager.beginTransaction();
		t.add(R.id.frame_user_comment, fragment);
		t.commit();
	}
	
}
