package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command: runs the app the way a phone would, under Robolectric, against the stub
 * server. Run with
 * <pre>mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false</pre>
 * It starts StubServer, points the JVM proxy setting at it, launches the manifest's launcher
 * activity with the real Application, follows the activities the app starts (through the guide on a
 * first launch) until MainActivity shows its home news and banners, then prints the texts on screen
 * and writes a screenshot to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	private static final String MAIN = "com.ObdaTix.caijintongapp.activity.MainActivity";
	private static final String GUIDE = "com.ObdaTix.caijintongapp.activity.NavigationActivity";

	@Test
	public void start() throws Exception {
		StubServer server = new StubServer();
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		System.out.println("stub server on 127.0.0.1:" + server.getPort());
		try {
			Application app = RuntimeEnvironment.getApplication();
			Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
			if (intent == null) intent = new Intent().setClassName(app, "com.ObdaTix.caijintongapp.activity.WelcomeActivity");
			Activity activity = launch(intent);
			List<String> titles = new ArrayList<>();
			for (Object n : server.data().getJSONArray("news")) titles.add(((com.alibaba.fastjson.JSONObject) n).getString("title"));
			for (int i = 0; i < 300 && !(activity.getClass().getName().equals(MAIN) && homeLoaded(activity, titles)); i++) {
				pump(100);
				Intent next = shadowOf(activity).getNextStartedActivity();
				if (next != null && next.getComponent() != null) {
					System.out.println("started " + next.getComponent().getClassName());
					activity = launch(next);
				} else if (activity.getClass().getName().equals(GUIDE) && i % 10 == 9) {
					enterFromGuide(activity.getWindow().getDecorView());
				}
			}
			pump(1000);
			View decor = activity.getWindow().getDecorView();
			System.out.println("screen: " + activity.getClass().getName());
			printTexts(decor);
			File png = screenshot(decor, new File("target/screenshot.png"));
			System.out.println("screenshot: " + png.getAbsolutePath());
		} finally {
			server.stop();
		}
	}

	@SuppressWarnings("unchecked")
	private static Activity launch(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(c, intent).setup().get();
	}

	/** Lets the network threads answer and the main looper (and its clock) run for ms. */
	private static void pump(long ms) throws InterruptedException {
		for (long t = 0; t < ms; t += 50) {
			Thread.sleep(50);
			ShadowSystemClock.advanceBy(Duration.ofMillis(50));
			// bounded: ultra-ptr's scroll checker re-posts itself until the clock moves, so idle() would not return
			ShadowLooper looper = shadowOf(Looper.getMainLooper());
			for (int i = 0; i < 500 && !looper.isIdle(); i++) looper.runOneTask();
		}
	}

	/** Home news shown (a stub news title on screen) and the banner pager filled. */
	private static boolean homeLoaded(Activity activity, List<String> titles) {
		List<View> views = new ArrayList<>();
		collect(activity.getWindow().getDecorView(), views);
		boolean news = false, banners = false;
		for (View v : views) {
			if (v instanceof TextView && v.isShown() && titles.contains(((TextView) v).getText().toString())) news = true;
			if (v instanceof ViewPager && v.isShown() && ((ViewPager) v).getAdapter() != null && ((ViewPager) v).getAdapter().getCount() > 0) banners = true;
		}
		return news && banners;
	}

	/** On the first-run guide, goes to its last page and taps it, as a user would. */
	private static void enterFromGuide(View decor) throws InterruptedException {
		List<View> views = new ArrayList<>();
		collect(decor, views);
		for (View v : views) {
			if (v instanceof ViewPager && ((ViewPager) v).getAdapter() != null) {
				ViewPager pager = (ViewPager) v;
				pager.setCurrentItem(pager.getAdapter().getCount() - 1);
				pump(500);
				List<View> pages = new ArrayList<>();
				collect(pager, pages);
				for (View page : pages)
					if (page != pager && page.hasOnClickListeners()) page.performClick();
			}
		}
	}

	private static void collect(View v, List<View> out) {
		out.add(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
	}

	private static void printTexts(View decor) {
		List<View> views = new ArrayList<>();
		collect(decor, views);
		for (View v : views)
			if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0)
				System.out.println("  | " + ((TextView) v).getText());
	}

	private static File screenshot(View decor, File file) throws Exception {
		if (decor.getWidth() == 0 || decor.getHeight() == 0) {
			int w = decor.getResources().getDisplayMetrics().widthPixels, h = decor.getResources().getDisplayMetrics().heightPixels;
			decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
			decor.layout(0, 0, w, h);
		}
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}
}
