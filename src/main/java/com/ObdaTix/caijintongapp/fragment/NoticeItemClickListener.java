/*
 * Opens the detail screen for a tapped notice, with its news number as a string extra. It is built
 * like the headline click handler but reaches the fragment through NoticeResponse.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ObdaTix.caijintongapp.activity.DetailActivity;
import com.ObdaTix.caijintongapp.enter.ListCategory;

import java.util.List;

final class NoticeItemClickListener implements AdapterView.OnItemClickListener {
    final NoticeResponse parent;
	private final List list;

	NoticeItemClickListener(NoticeResponse noticeResponse, List list) {
        parent = noticeResponse;
		this.list = list;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		Intent intent = new Intent(parent.fragment.getActivity(), DetailActivity.class);
		// Every list element is assumed to be a ListCategory.
		intent.putExtra("to_newsno", ((ListCategory) list.get(position)).getNewsNo()+"");
		parent.fragment.startActivity(intent);
	}
}
