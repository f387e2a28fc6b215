package com.sydevia.thinker.sm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydevia.thinker.sm.page.GuidePage;
import com.sydevia.thinker.sm.page.PageNavigator;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FeedsTest {

	@Test
	public void eachCategoryTabShowsItsOwnItems() throws Exception {
		NewsServer server = NewsServer.start();
		try {
			MainActivity activity = start();
			List<String> first = onScreen(activity.getWindow().getDecorView());
			assertTrue(first.toString(), first.contains("城市地铁新线今日开通"));
			assertFalse(first.toString(), first.contains("新型电池续航提升三成"));

			// the second tab of the strip, as a tap
			ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.indicator)).getChildAt(0);
			tabs.getChildAt(1).performClick();
			Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
			// the pager pages on when the screen is drawn (ViewPager.computeScroll), which Robolectric does not do by itself
			View decor = activity.getWindow().getDecorView();
			decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
			Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
			List<String> second = onScreen(decor);
			assertTrue(second.toString(), second.contains("新型电池续航提升三成"));
			assertFalse(second.toString(), second.contains("城市地铁新线今日开通"));
		} finally {
			server.stop();
		}
	}

	@Test
	public void refreshShowsTheNewArticleOnTop() throws Exception {
		NewsServer server = NewsServer.start();
		try {
			MainActivity activity = start();
			File more = File.createTempFile("news", ".txt");
			more.deleteOnExit();
			Files.write(more.toPath(), "article|103|1|港口新航线正式启航|港口日报|1765590000|http://api.server.example/a/103|a101.png||首航货轮今晨出港。".getBytes(StandardCharsets.UTF_8));
			server.load(more);

			// the title bar's refresh button asks the current category for newer items
			activity.findViewById(R.id.right_button).performClick();
			Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
			List<String> texts = onScreen(activity.getWindow().getDecorView());
			int added = texts.indexOf("港口新航线正式启航");
			assertTrue(texts.toString(), added >= 0 && added < texts.indexOf("城市地铁新线今日开通"));
		} finally {
			server.stop();
		}
	}

	static MainActivity start() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
		if (PageNavigator.instance.getCurrentPage() instanceof GuidePage) {
			activity.findViewById(R.id.guid_click).performClick();
			Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
		}
		return activity;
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
