package com.ObdaTix.caijintongapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.util.PrefsHelper;
import com.alibaba.fastjson.JSONObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Shared test helper: one stub backend for the test JVM, the proxy setting that points the app at
 * it, and pumping of the main looper while Volley's network threads work.
 */
public final class TestSupport {
	private static final long STEP = 20;
	private static StubServer server;

	private TestSupport() {
	}

	/** The stub server (started on first use); sets http.proxyHost/http.proxyPort to it. */
	public static synchronized StubServer server() {
		if (server == null) {
			server = new StubServer();
			try {
				server.start();
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		return server;
	}

	/** Starts the server if needed and reloads its data file (call in @Before for a clean state). */
	public static StubServer freshServer() {
		// The app's request queue outlives a test: what an earlier test left would reach its closed screens.
		MyApplication.getRequestQueue().cancelAll(request -> true);
		server().reset();
		return server;
	}

	/** Points the app at a loopback port where nothing listens, so its requests fail as with no network; server() points it back. */
	public static void offline() {
		System.setProperty("http.proxyPort", "1");
	}

	/** Logs the stub's user in as LoginCallback does: the user's id and account in the app's preferences, which it returns. */
	public static PrefsHelper logIn(String userId) {
		PrefsHelper prefs = new PrefsHelper(RuntimeEnvironment.getApplication());
		prefs.putString("user_id", userId);
		for (Object u : server().data().getJSONArray("users"))
			if (userId.equals(((JSONObject) u).getString("userID"))) prefs.putString("user_name", ((JSONObject) u).getString("name"));
		return prefs;
	}

	/** A finger's tap at the centre of v, as receiver (v or a view holding it) gets it; then lets the click run. */
	public static void tap(View receiver, View v) {
		int[] at = new int[2], from = new int[2];
		v.getLocationOnScreen(at);
		receiver.getLocationOnScreen(from);
		float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
		MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
		down.offsetLocation(-from[0], -from[1]);   // in the receiver's coordinates; raw ones stay on the screen
		up.offsetLocation(-from[0], -from[1]);
		receiver.dispatchTouchEvent(down);
		receiver.dispatchTouchEvent(up);
		pump(400);
	}

	/** Scrolled to the last row, the list comes to rest there. */
	public static void endScroll(ListView list) {
		list.setSelection(list.getAdapter().getCount() - 1);
		pump(100);
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	/** Lets ms pass: real time for the network threads, looper time for posted and delayed work. */
	public static void pump(long ms) {
		for (long t = 0; t < ms; t += STEP) step();
		runDue();
	}

	/** Pumps until the condition holds or ms have passed; returns whether it holds. */
	public static boolean pumpUntil(long ms, BooleanSupplier condition) {
		for (long t = 0; t <= ms; t += STEP) {
			runDue();
			if (condition.getAsBoolean()) return true;
			step();
		}
		return false;
	}

	/**
	 * Pumps until no main-looper task is due at once (a PtrFrameLayout scroll in flight re-posts
	 * itself at once). Call before Robolectric idles the looper itself (buildActivity().setup(),
	 * receiveResult), since its idle() would run such a scroll forever.
	 */
	public static void settle() {
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		pumpUntil(5000, () -> looper.getNextScheduledTaskTime().isZero()
				|| looper.getNextScheduledTaskTime().toMillis() > SystemClock.uptimeMillis());
	}

	private static void step() {
		try {
			Thread.sleep(STEP);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		ShadowSystemClock.advanceBy(Duration.ofMillis(STEP));
		runDue();
	}

	/**
	 * Runs the main looper's due tasks, at most a bounded number: ultra-ptr's scroll checker re-posts
	 * itself until its scroller ends, which only happens as the clock moves, so idle() would not return.
	 */
	public static void runDue() {
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		for (int i = 0; i < 500 && !looper.isIdle(); i++) looper.runOneTask();
	}
}
