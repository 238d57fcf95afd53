/*
 * Inflates the shared list layout and returns it unchanged. onCreate reads user_id from the
 * arguments Bundle, which must be present, or that call throws.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ObdaTix.caijintongapp.R;

public final class UserListFragment extends Fragment{
	private View rootView;
	private String userId;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView=inflater.inflate(R.layout.fragment_list, null);
		
		return rootView;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userId=getArguments().getString("user_id");
		
		
	}
	
	
}
