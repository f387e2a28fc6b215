package com.sydevia.thinker.sm;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sydevia.thinker.sm.page.DetailPage;
import com.sydevia.thinker.sm.page.PageNavigator;
import com.sydevia.thinker.sm.page.SpecialSubjectPage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
public class SpecialSubjectTest {

	@Test
	public void carouselSubjectShowsItsArticlesAndOpensOne() throws Exception {
		NewsServer server = NewsServer.start();
		try {
			MainActivity activity = Launcher.startApp();
			// subject 501 of stubs/data/news.txt: its title, then its articles 102 and 101 in order
			openSubject(activity);
			inOrder(shownTexts(activity), "秋季运动会专题", "秋季运动会圆满落幕", "体育周刊", "城市地铁新线今日开通", "本地日报");
			picture(activity);

			View item = Launcher.find(PageNavigator.instance.getCurrentPage().getRootView(), "城市地铁新线今日开通");
			while (((View) item.getParent()).getId() != R.id.main)
				item = (View) item.getParent();
			item.performClick();
			Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
			assertTrue(PageNavigator.instance.getCurrentPage() instanceof DetailPage);
			assertTrue(shownTexts(activity).stream().anyMatch(t -> t.contains("新线全长二十公里，设站十六座。")));

			// with the server gone, the subject opens again from the local copy
			server.stop();
			server = null;
			for (int i = 0; i < 2; i++) {
				PageNavigator.instance.getCurrentPage().getRootView().findViewById(R.id.left_back).performClick();
				Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
			}
			openSubject(activity);
			inOrder(shownTexts(activity), "秋季运动会专题", "秋季运动会圆满落幕", "体育周刊", "城市地铁新线今日开通", "本地日报");
			picture(activity);
		} finally {
			if (server != null) server.stop();
		}
	}

	private static void inOrder(List<String> texts, String... expected) {
		int at = -1;
		for (String text : expected) {
			assertTrue(text + " after " + at + " in " + texts, texts.indexOf(text) > at);
			at = texts.indexOf(text);
		}
	}

	/** The row of article 101 shows its picture. */
	private static void picture(MainActivity activity) throws Exception {
		View row = Launcher.find(PageNavigator.instance.getCurrentPage().getRootView(), "城市地铁新线今日开通");
		while (row.findViewById(R.id.title_img) == null)
			row = (View) row.getParent();
		// the fetched picture goes into the image view above the default one
		ViewGroup picture = (ViewGroup) row.findViewById(R.id.title_img);
		ImageView image = (ImageView) picture.getChildAt(1);
		Launcher.runUntil(activity, () -> image.getDrawable() != null, 100);
		assertTrue(picture.isShown() && image.getDrawable() != null);
	}

	/** Taps the carousel's subject page. */
	private static void openSubject(MainActivity activity) throws Exception {
		View stick = Launcher.find(activity.getWindow().getDecorView(), "秋季运动会专题");
		while (((View) stick.getParent()).getId() != R.id.stick_img)
			stick = (View) stick.getParent();
		stick.performClick();
		Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
		assertTrue(PageNavigator.instance.getCurrentPage() instanceof SpecialSubjectPage);
	}

	private static List<String> shownTexts(MainActivity activity) {
		return Launcher.texts(PageNavigator.instance.getCurrentPage().getRootView());
	}
}
