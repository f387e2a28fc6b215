package com.sydevia.thinker.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydevia.thinker.sm.page.PageNavigator;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FeedsTest {

	@Test
	public void eachCategoryTabShowsItsOwnItemsAndAnEmptyOneNoNewContent() throws Exception {
		NewsServer server = NewsServer.start();
		try {
			load(server, "category|3|财经|财经新闻|2|2");
			MainActivity activity = start();
			List<String> first = onScreen(activity.getWindow().getDecorView());
			assertTrue(first.toString(), first.contains("城市地铁新线今日开通"));
			assertFalse(first.toString(), first.contains("新型电池续航提升三成"));

			// the second tab of the strip, as a tap
			List<String> second = tab(activity, 1);
			assertTrue(second.toString(), second.contains("新型电池续航提升三成"));
			assertFalse(second.toString(), second.contains("城市地铁新线今日开通"));

			// the third category has no articles: a pull finds nothing new
			tab(activity, 2);
			drag(activity, 300);
			List<String> third = hint(activity);
			assertTrue(third.toString(), third.contains("暂无新内容") && !third.contains("本地日报") && !third.contains("科技观察"));
		} finally {
			server.stop();
		}
	}

	@Test
	public void anArticleOfTheListTabOpensWithItsTitleSourceTimeAndText() throws Exception {
		NewsServer server = NewsServer.start();
		try {
			MainActivity activity = start();
			tab(activity, 1);
			ReadArticleTest.openFromFeed(activity, "新型电池续航提升三成");
			View page = PageNavigator.instance.getCurrentPage().getRootView();
			List<String> texts = Launcher.texts(page);
			for (String expected : new String[] { "新型电池续航提升三成", "科技观察", "研究团队改进了电极材料。", "量产预计在明年下半年。" })
				assertTrue(expected + " in " + texts, texts.stream().anyMatch(t -> t.contains(expected)));
			assertTrue(((TextView) page.findViewById(R.id.from_time)).getText().length() > 0);
		} finally {
			server.stop();
		}
	}

	@Test
	public void pullShowsTheNewArticleOnTopWithTheHint() throws Exception {
		NewsServer server = NewsServer.start();
		try {
			// a finger pulls the list down and lets go; the server gains an article; another pull
			MainActivity activity = start();
			drag(activity, 300);
			hint(activity);
			Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
			load(server, "article|103|1|港口新航线正式启航|港口日报|-60|http://api.server.example/a/103|a101.png||首航货轮今晨出港。");
			drag(activity, 300);
			List<String> texts = hint(activity);
			int added = texts.indexOf("港口新航线正式启航");
			assertTrue(texts.toString(), added >= 0 && added < texts.indexOf("城市地铁新线今日开通"));
			assertTrue(texts.toString(), texts.contains("为您找到1条新内容"));
		} finally {
			server.stop();
		}
	}

	@Test
	public void afterARestartTheCachedListShowsWhatWasReadAndItsEndLoadsOlderOnes() throws Exception {
		NewsServer server = NewsServer.start();
		try {
			// twelve articles of the last hour (the app's cache drops those older than ten days)
			StringBuilder recent = new StringBuilder();
			for (int i = 1; i <= 12; i++)
				recent.append("article|" + (110 + i) + "|1|往期报道" + i + "|本地日报|" + (System.currentTimeMillis() / 1000 - i * 60) + "|http://api.server.example/a/1|a101.png||旧文。\n");
			load(server, recent.toString());
			MainActivity before = start();
			drag(before, 300);
			hint(before);
			// the newest one is read
			ReadArticleTest.openFromFeed(before, "往期报道1");
			before.onBackPressed();
			Launcher.runUntil(before, () -> Launcher.shown(before), 300);
			controller.pause().stop().destroy();
			MainActivity activity = start();
			View decor = activity.getWindow().getDecorView();
			assertEquals(activity.getColor(R.color.item_text_readed), titled(decor, "往期报道1").getCurrentTextColor());
			assertEquals(activity.getColor(R.color.item_text), titled(decor, "往期报道2").getCurrentTextColor());
			// the finger pushes the list up until its end, and further: ten items came from the
			// cache, the pull at the end brings the older ones
			boolean atEnd = false, oldest = false;
			for (int i = 0; i < 10 && !oldest; i++) {
				List<String> held = drag(activity, -300);
				atEnd |= held.contains("放开后加载");
				Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
				oldest = onScreen(decor).contains("往期报道12");
			}
			assertTrue(atEnd && oldest);
		} finally {
			server.stop();
		}
	}

	/** Taps the strip's tab at index; gives the texts on screen then. */
	static List<String> tab(MainActivity activity, int index) throws InterruptedException {
		ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.indicator)).getChildAt(0);
		tabs.getChildAt(index).performClick();
		Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
		// the pager pages on when the screen is drawn (ViewPager.computeScroll), which Robolectric does not do by itself
		View decor = activity.getWindow().getDecorView();
		decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
		Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
		return onScreen(decor);
	}

	static void load(NewsServer server, String rows) throws Exception {
		File more = File.createTempFile("news", ".txt");
		more.deleteOnExit();
		Files.write(more.toPath(), rows.getBytes(StandardCharsets.UTF_8));
		server.load(more);
	}

	/** Drags a finger dy pixels down (up when negative) over the shown list and lets go; gives the
	 * texts on screen before it let go. */
	static List<String> drag(MainActivity activity, int dy) {
		View list = shown(activity.getWindow().getDecorView(), R.id.main_list);
		int[] at = new int[2];
		list.getLocationInWindow(at);
		float x = at[0] + list.getWidth() / 2f, y = at[1] + (dy > 0 ? 10 : list.getHeight() - 10);
		long t = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++)
			activity.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		List<String> held = onScreen(activity.getWindow().getDecorView());
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, y + dy, 0));
		return held;
	}

	/** Runs until the shown list's hint row shows (at most 10 s); gives the texts on screen then. */
	static List<String> hint(MainActivity activity) throws InterruptedException {
		View hint = ((View) shown(activity.getWindow().getDecorView(), R.id.main_list).getParent()).findViewById(R.id.refresh_count);
		for (int i = 0; i < 100 && !hint.isShown(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return onScreen(activity.getWindow().getDecorView());
	}

	static View shown(View view, int id) {
		if (!view.isShown() || !view.getGlobalVisibleRect(new Rect()))
			return null;
		if (view.getId() == id)
			return view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = shown(((ViewGroup) view).getChildAt(i), id);
				if (found != null)
					return found;
			}
		return null;
	}

	static ActivityController<MainActivity> controller;

	static MainActivity start() throws Exception {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		return Launcher.startApp(controller);
	}

	static TextView titled(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
			return (TextView) view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			TextView found = titled(((ViewGroup) view).getChildAt(i), text);
			if (found != null)
				return found;
		}
		return null;
	}

	/** Texts of the views the screen shows (the pager's off-screen pages left out). */
	static List<String> onScreen(View view) {
		List<String> out = new ArrayList<>();
		if (!view.isShown() || !view.getGlobalVisibleRect(new Rect()))
			return out;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			out.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				out.addAll(onScreen(((ViewGroup) view).getChildAt(i)));
		return out;
	}
}
