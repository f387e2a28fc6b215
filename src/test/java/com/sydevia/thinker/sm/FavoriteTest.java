package com.sydevia.thinker.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sydevia.thinker.sm.page.FavoritePage;
import com.sydevia.thinker.sm.page.PageNavigator;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {

	/** Opens the article from the feed, taps more and then favourite, and goes back. */
	private static void favourite(MainActivity activity, String title) throws Exception {
		ReadArticleTest.openFromFeed(activity, title);
		View page = PageNavigator.instance.getCurrentPage().getRootView();
		page.findViewById(R.id.more_op).performClick();
		Launcher.runUntil(activity, () -> true, 20);
		ShadowDialog.getLatestDialog().findViewById(R.id.collect).performClick();
		Launcher.runUntil(activity, () -> true, 20);
		page.findViewById(R.id.left_back).performClick();
		Launcher.runUntil(activity, () -> Launcher.shown(activity), 100);
	}

	private static FavoritePage openFavorites(MainActivity activity) throws Exception {
		activity.pageManager.getRootView().findViewById(R.id.left_back).performClick();
		Launcher.runUntil(activity, () -> Launcher.shown(activity), 100);
		activity.findViewById(R.id.menu_favorite).performClick();
		Launcher.runUntil(activity, () -> PageNavigator.instance.getCurrentPage() instanceof FavoritePage, 100);
		return (FavoritePage) PageNavigator.instance.getCurrentPage();
	}

	private static ListView list(FavoritePage page) {
		return ((PullToRefreshListView) page.getRootView().findViewById(R.id.pull_refresh_list)).getRefreshableView();
	}

	/** The titles in the favourites list, top first. */
	private static List<String> titles(FavoritePage page) {
		ListView list = list(page);
		List<String> out = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView t = list.getChildAt(i).findViewById(R.id.title);
			if (t != null && t.isShown()) out.add(t.getText().toString());
		}
		return out;
	}

	@Test
	public void favouritesAreListedAndOneDeletedStaysDeletedAfterRestart() throws Exception {
		NewsServer server = NewsServer.start();
		try {
			// two of today's articles: the app drops cached articles older than ten days unless favourited
			long now = System.currentTimeMillis() / 1000;
			File more = File.createTempFile("favorites", ".txt");
			Files.write(more.toPath(), ("article|105|1|新桥主体合龙|本地日报|" + (now - 60) + "|http://api.server.example/a/105|a101.png||大桥明年通车。\n"
					+ "article|106|1|图书馆延长开放|本地日报|" + now + "|http://api.server.example/a/106|a102.png||晚间开放至十点。").getBytes(StandardCharsets.UTF_8));
			server.load(more);
			MainActivity activity = Launcher.startApp();
			favourite(activity, "新桥主体合龙");
			favourite(activity, "图书馆延长开放");
			FavoritePage page = openFavorites(activity);
			assertEquals(List.of("图书馆延长开放", "新桥主体合龙"), titles(page));
			// edit, select the newest, delete
			page.getRootView().findViewById(R.id.right_button).performClick();
			Launcher.runUntil(activity, () -> true, 5);
			// 取消 takes the hidden edit button's place at the right, clear of the back button
			assertTrue(page.getRootView().findViewById(R.id.title_right_txt).getLeft()
					> page.getRootView().findViewById(R.id.left_back).getRight());
			ListView list = list(page);
			list.performItemClick(list.getChildAt(1), 1, 0);
			page.getRootView().findViewById(R.id.delete_layout).performClick();
			Launcher.runUntil(activity, () -> true, 20);
			assertEquals(List.of("新桥主体合龙"), titles(page));

			MainActivity again = Launcher.startApp();
			assertEquals(List.of("新桥主体合龙"), titles(openFavorites(again)));
		} finally {
			server.stop();
		}
	}
}
