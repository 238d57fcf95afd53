/*
 * Handles the headline reply. It parses the JSON array into ListCategory items and hides the
 * headline block and dividers 1 and 2 when nothing came back. It then binds the list to a new
 * adapter with a click handler and closes the loading dialog.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.view.View;

import com.ObdaTix.caijintongapp.adapter.CategoryTitleAdapter;
import com.ObdaTix.caijintongapp.enter.ListCategory;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

import java.util.List;

final class HeadlineResponse implements Response.Listener {
    final InstitutionFragment fragment;

    HeadlineResponse(InstitutionFragment institutionFragment) {
        fragment = institutionFragment;
    }

    @Override
	public void onResponse(Object response) {
		String jsonString = (String) response;
		List<ListCategory> list = JSON.parseArray(jsonString, ListCategory.class);
		if (list == null || list.size() == 0) {
			fragment.layout1.setVisibility(View.GONE);
			fragment.divider1.setVisibility(View.GONE);
			fragment.divider2.setVisibility(View.GONE);
		}
		
       fragment.newsAdapter = new CategoryTitleAdapter(fragment.getActivity(), list);
        
       fragment.newsList.setAdapter(fragment.newsAdapter);
       
        // The click handler keeps the same list instance as the adapter, so each tapped position
        // maps to the row shown.
        fragment.newsList.setOnItemClickListener(new HeadlineItemClickListener(this, list));
                
		LoadingDialog.dismiss();
	}
}
