package com.sydevia.thinker.sm;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sydevia.thinker.sm.page.BasePage;
import com.sydevia.thinker.sm.page.DetailPage;
import com.sydevia.thinker.sm.page.GuidePage;
import com.sydevia.thinker.sm.page.MainPage;
import com.sydevia.thinker.sm.page.PageNavigator;

import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ReadArticleTest {

	private static MainActivity start() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
		if (PageNavigator.instance.getCurrentPage() instanceof GuidePage) {
			activity.findViewById(R.id.guid_click).performClick();
			Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
		}
		return activity;
	}

	private static boolean detailShown(MainActivity activity) {
		return Launcher.shown(activity) && PageNavigator.instance.getCurrentPage() instanceof DetailPage;
	}

	@Test
	public void tapOnFeedItemShowsTheArticle() throws Exception {
		NewsServer server = NewsServer.start();
		try {
			MainActivity activity = start();
			View item = find(activity.getWindow().getDecorView(), "城市地铁新线今日开通");
			while (!(item.getParent() instanceof AdapterView))
				item = (View) item.getParent();
			AdapterView<?> list = (AdapterView<?>) item.getParent();
			int position = list.getPositionForView(item);
			list.performItemClick(item, position, list.getItemIdAtPosition(position));
			Launcher.runUntil(activity, () -> detailShown(activity), 300);
			assertTrue(detailShown(activity));
			// the title and first text segment of article 101 in stubs/data/news.txt
			List<String> texts = Launcher.texts(PageNavigator.instance.getCurrentPage().getRootView());
			for (String expected : new String[] { "城市地铁新线今日开通", "新线全长二十公里，设站十六座。" })
				assertTrue(expected + " in " + texts, texts.stream().anyMatch(t -> t.contains(expected)));
		} finally {
			server.stop();
		}
	}

	@Test
	public void unknownIdShowsLoadFailureWithoutCrash() throws Exception {
		NewsServer server = NewsServer.start();
		try {
			MainActivity activity = start();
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

	private static View find(View view, String text) {
		if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString()))
			return view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) return found;
			}
		return null;
	}
}
