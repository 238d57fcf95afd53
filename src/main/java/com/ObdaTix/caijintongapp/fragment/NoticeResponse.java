/*
 * Handles the notice reply. It parses the JSON array into ListCategory items and hides the notice
 * block and dividers 2 and 3 when nothing came back. It then binds a new adapter and click handler
 * to the list and closes the loading dialog.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.view.View;

import com.ObdaTix.caijintongapp.adapter.CategoryTitleAdapter;
import com.ObdaTix.caijintongapp.enter.ListCategory;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

import java.util.List;

final class NoticeResponse implements Response.Listener {
    final InstitutionFragment fragment;

    NoticeResponse(InstitutionFragment institutionFragment) {
        fragment = institutionFragment;
    }

    @Override
	public void onResponse(Object response) {
		String jsonString = (String) response;
		List<ListCategory> list = JSON.parseArray(jsonString, ListCategory.class);
		if (list == null || list.size() == 0) {
			fragment.layout2.setVisibility(View.GONE);
			fragment.divider2.setVisibility(View.GONE);
			fragment.divider3.setVisibility(View.GONE);
		}
		fragment.noticeAdapter = new CategoryTitleAdapter(fragment.getActivity(), list);
		fragment.noticeList.setAdapter(fragment.noticeAdapter);
		
		// The click handler keeps the same list instance as the adapter, so positions match rows.
		fragment.noticeList.setOnItemClickListener(new NoticeItemClickListener(this, list));
		
		
		LoadingDialog.dismiss();
	}
}
