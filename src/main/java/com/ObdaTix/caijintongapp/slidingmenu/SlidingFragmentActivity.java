package com.ObdaTix.caijintongapp.slidingmenu;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * A {@link FragmentActivity} with a {@link SlidingMenu}: the view given to
 * {@link #setBehindContentView(View)} is the menu, the content view lies above it.
 */
public class SlidingFragmentActivity extends FragmentActivity {
	private SlidingMenu slidingMenu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slidingMenu = new SlidingMenu(this);
	}

	/** Sets the menu view, which lies under the content */
	public void setBehindContentView(View view) {
		slidingMenu.setMenu(view);
	}

	public SlidingMenu getSlidingMenu() {
		return slidingMenu;
	}

	@Override
	public void setContentView(int layoutResID) {
		setContentView(getLayoutInflater().inflate(layoutResID, null));
	}

	@Override
	public void setContentView(View view) {
		// the window holds the sliding menu, which holds the menu and the content
		slidingMenu.setContent(view);
		super.setContentView(slidingMenu);
	}
}
