/*
 * Click handler for the header back area that closes its activity and then plays the back
 * transition.
 */
package com.ObdaTix.caijintongapp.activity;

import android.util.Log;
import android.view.View;

import com.ObdaTix.caijintongapp.R;

final class BackClickListener implements View.OnClickListener {
	final BaseHeaderActivity activity;
	BackClickListener(BaseHeaderActivity activity){
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		Log.i("MainActivity", v.getId()+"----");
		// Only the back-area id acts; any other view sharing this listener is just logged and
		// ignored.
		switch (v.getId()) {
		case R.id.linear_head_back:
			activity.finish();
			BaseHeaderActivity.playBackAnimation(activity);
			break;

		default:
			break;
		}
	}

}
