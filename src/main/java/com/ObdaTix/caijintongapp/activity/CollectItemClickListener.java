/*
 * Opens the detail screen for the tapped favourite, passing its news number as text under
 * "to_newsno", then closes the collect screen.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

final class CollectItemClickListener implements AdapterView.OnItemClickListener {
	final CollectActivity activity;
	CollectItemClickListener(CollectActivity activity){
		this.activity = activity;
	}
	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		Log.i("MainActivity", position+"");
		Intent intent = new Intent(activity, DetailActivity.class);
		// position is used directly as the index into categories, so list rows must match that
		// list one to one.
		intent.putExtra("to_newsno", activity.categories.get(position).getNewsNo()+"");
		activity.startActivity(intent);
		activity.finish();
	}
}
