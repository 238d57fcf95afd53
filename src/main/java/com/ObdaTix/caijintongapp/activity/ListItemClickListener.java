/*
 * Opens DetailActivity for the tapped row and passes that row's news number as text.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 列表监听器，点击Item后打开详情画面
 */
final class ListItemClickListener implements AdapterView.OnItemClickListener {

    final ListActivity activity;

    ListItemClickListener(ListActivity activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(activity, DetailActivity.class);
        // Position i indexes activity.categories directly, so that list must match the adapter's
        // rows; the number is sent as a String extra under to_newsno.
        intent.putExtra("to_newsno", "" + activity.categories.get(i).getNewsNo());
        activity.startActivity(intent);
    }
}
