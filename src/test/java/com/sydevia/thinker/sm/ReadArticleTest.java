package com.sydevia.thinker.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sydevia.thinker.sm.page.BasePage;
import com.sydevia.thinker.sm.page.DetailPage;
import com.sydevia.thinker.sm.page.MainPage;
import com.sydevia.thinker.sm.page.PageNavigator;

import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ReadArticleTest {

	private static boolean detailShown(MainActivity activity) {
		return Launcher.shown(activity) && PageNavigator.instance.getCurrentPage() instanceof DetailPage;
	}

	/** Taps the feed item of the given title, as the user opens an article. */
	static void openFromFeed(MainActivity activity, String title) throws Exception {
		View item = Launcher.find(activity.getWindow().getDecorView(), title);
		while (!(item.getParent() instanceof AdapterView))
			item = (View) item.getParent();
		AdapterView<?> list = (AdapterView<?>) item.getParent();
		int position = list.getPositionForView(item);
		list.performItemClick(item, position, list.getItemIdAtPosition(position));
		Launcher.runUntil(activity, () -> detailShown(activity), 300);
		assertTrue(detailShown(activity));
	}

	/** Taps the view of the given id on the current page. */
	private static void tap(MainActivity activity, int id) throws Exception {
		PageNavigator.instance.getCurrentPage().getRootView().findViewById(id).performClick();
		Launcher.runUntil(activity, () -> Launcher.shown(activity), 100);
	}

	// named to run last: a later start in this JVM after the menu was used showed an empty feed
	@Test
	public void userFontSizeFromSettingsSizesTheArticleText() throws Exception {
		NewsServer server = NewsServer.start();
		try {
			MainActivity activity = Launcher.startApp();
			// menu, settings, font size: big; then back out of both pages (settings saves on close)
			tap(activity, R.id.left_back);
			activity.findViewById(R.id.menu_set).performClick();
			Launcher.runUntil(activity, () -> Launcher.shown(activity), 100);
			tap(activity, R.id.set_font);
			tap(activity, R.id.font_set_big);
			tap(activity, R.id.left_back);
			tap(activity, R.id.left_back);
			activity.onBackPressed(); // closes the menu
			Launcher.runUntil(activity, () -> Launcher.shown(activity), 100);
			openFromFeed(activity, "城市地铁新线今日开通");
			TextView text = (TextView) Launcher.find(PageNavigator.instance.getCurrentPage().getRootView(), t -> t.startsWith("新线全长二十公里"));
			assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.set_content_font_large), text.getTextSize(), 0.1f);
		} finally {
			server.stop();
		}
	}

	@Test
	public void tapOnFeedItemShowsTheArticle() throws Exception {
		NewsServer server = NewsServer.start();
		try {
			// a second timeline event of article 101's event, told by another source
			FeedsTest.load(server, "event|evt-1|1|地铁新线首周运营|客流平稳|地铁运营公司");
			MainActivity activity = Launcher.startApp();
			openFromFeed(activity, "城市地铁新线今日开通");
			// the title and first text segment of article 101 in stubs/data/news.txt
			View page = PageNavigator.instance.getCurrentPage().getRootView();
			assertEquals("本地日报", ((TextView) page.findViewById(R.id.from)).getText().toString());
			List<String> texts = Launcher.texts(page);
			for (String expected : new String[] { "城市地铁新线今日开通", "新线全长二十公里，设站十六座。" })
				assertTrue(expected + " in " + texts, texts.stream().anyMatch(t -> t.contains(expected)));
			// the title bar stands above the content, and the paragraph's lines have their height
			int[] bar = new int[2], content = new int[2];
			page.findViewById(R.id.title_bar).getLocationInWindow(bar);
			page.findViewById(R.id.scroll).getLocationInWindow(content);
			assertTrue(bar[1] < content[1]);
			assertFalse(page.findViewById(R.id.title_txt).isShown()); // the page gives no title
			TextView text = (TextView) Launcher.find(page, t -> t.startsWith("新线全长二十公里"));
			assertTrue(text.getLineHeight() > text.getTextSize());
		} finally {
			server.stop();
		}
	}

	@Test
	public void unknownIdShowsLoadFailureWithoutCrash() throws Exception {
		NewsServer server = NewsServer.start();
		try {
			MainActivity activity = Launcher.startApp();
			// as a list tap does, for an id the server doesn't hold
			PageNavigator.instance.openOverlay(999999, true, (BasePage) PageNavigator.instance.getCurrentPage(), 1, 0);
			assertTrue(PageNavigator.instance.getCurrentPage() instanceof DetailPage);
			Launcher.runUntil(activity, () -> ShadowToast.showedToast("数据加载失败"), 300);
			// the code's error state: a toast, then back to the list a second later
			assertTrue(ShadowToast.showedToast("数据加载失败"));
			assertTrue(Launcher.shown(activity) && PageNavigator.instance.getCurrentPage() instanceof MainPage);
		} finally {
			server.stop();
		}
	}
}
