/*
 * Opens the detail screen for a tapped headline and passes its news number as a string extra. The
 * list is the same one given to the adapter, so positions line up with rows.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ObdaTix.caijintongapp.activity.DetailActivity;
import com.ObdaTix.caijintongapp.enter.ListCategory;

import java.util.List;

final class HeadlineItemClickListener implements AdapterView.OnItemClickListener {
    final HeadlineResponse parent;
	private final List list;

	HeadlineItemClickListener(HeadlineResponse headlineResponse, List list) {
        parent = headlineResponse;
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
