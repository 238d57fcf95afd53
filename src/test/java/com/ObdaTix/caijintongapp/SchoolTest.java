package com.ObdaTix.caijintongapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.ObdaTix.caijintongapp.activity.InstitutionActivity;
import com.ObdaTix.caijintongapp.activity.MainActivity;
import com.ObdaTix.caijintongapp.activity.NoticeListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SchoolTest {

	@Before
	public void setUp() {
		TestSupport.freshServer();
	}

	/** Opens MainActivity and switches to the 校招 tab by its view. */
	private static MainActivity schoolTab() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.linear4).performClick();
		TestSupport.pump(200);
		return main;
	}

	/** Taps the item at position of a HorizontalListView, as a finger does. */
	private static void tap(AdapterView<?> list, int position) {
		View child = list.getChildAt(position);
		int[] at = new int[2];
		child.getLocationOnScreen(at);
		int[] listAt = new int[2];
		list.getLocationOnScreen(listAt);
		float x = at[0] + child.getWidth() / 2f, y = at[1] + child.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
		MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
		down.offsetLocation(-listAt[0], -listAt[1]);
		up.offsetLocation(-listAt[0], -listAt[1]);
		list.dispatchTouchEvent(down);
		list.dispatchTouchEvent(up);
		TestSupport.pump(400);
	}

	@Test
	public void institutionsByCategory() {
		MainActivity main = schoolTab();
		AdapterView<?> bank = main.findViewById(R.id.list1);
		assertTrue(TestSupport.pumpUntil(5000, () -> bank.getChildCount() == 1
				&& ((AdapterView<?>) main.findViewById(R.id.list4)).getChildCount() == 2));
		assertEquals(1, ((AdapterView<?>) main.findViewById(R.id.list2)).getChildCount());
		assertEquals(1, ((AdapterView<?>) main.findViewById(R.id.list3)).getChildCount());
		ViewPager pager = main.findViewById(R.id.pager2);
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals("工商银行", pager.getAdapter().getPageTitle(0));

		tap(main.findViewById(R.id.list4), 1);
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(InstitutionActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("7", started.getBundleExtra("bundle").getString("companyId"));

		pager.getChildAt(0).findViewById(R.id.linear_intitution_item03).performClick();
		started = shadowOf(main).getNextStartedActivity();
		assertEquals(NoticeListActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("54", started.getBundleExtra("bundle").getString("to_type"));
		assertEquals("1", started.getBundleExtra("bundle").getString("companyId"));
	}
}
