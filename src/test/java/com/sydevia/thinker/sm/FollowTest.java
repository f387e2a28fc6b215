package com.sydevia.thinker.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sydevia.thinker.sm.page.FollowPage;
import com.sydevia.thinker.sm.page.PageNavigator;
import com.sydevia.thinker.sm.page.ShareManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
public class FollowTest {

	private static FollowPage openFollows(MainActivity activity) throws Exception {
		activity.pageManager.getRootView().findViewById(R.id.left_back).performClick();
		Launcher.runUntil(activity, () -> Launcher.shown(activity), 100);
		activity.findViewById(R.id.menu_follow).performClick();
		Launcher.runUntil(activity, () -> PageNavigator.instance.getCurrentPage() instanceof FollowPage, 100);
		return (FollowPage) PageNavigator.instance.getCurrentPage();
	}

	private static ListView list(FollowPage page) {
		return ((PullToRefreshListView) page.getRootView().findViewById(R.id.pull_refresh_list)).getRefreshableView();
	}

	/** Each followed event's row as its title and, when shown, its new-content count. */
	private static List<String> rows(FollowPage page) {
		ListView list = list(page);
		List<String> out = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView title = list.getChildAt(i).findViewById(R.id.title);
			TextView count = list.getChildAt(i).findViewById(R.id.follow_count);
			if (title != null && title.isShown())
				out.add(title.getText() + (count.isShown() ? " " + count.getText() : ""));
		}
		return out;
	}

	@Test
	public void followedEventIsListedWithItsNewCountUntilRead() throws Exception {
		NewsServer server = NewsServer.start();
		try {
			MainActivity activity = Launcher.startApp();
			// article 101 belongs to the event evt-1; its page's title button follows the event
			View detail = open101(activity);
			detail.findViewById(R.id.right_button).performClick();
			Launcher.runUntil(activity, () -> true, 20);
			detail.findViewById(R.id.left_back).performClick();
			Launcher.runUntil(activity, () -> Launcher.shown(activity), 100);
			// reopened, the article's follow button shows the event followed
			detail = open101(activity);
			assertEquals(R.drawable.detail_followed_selector, shadowOf(((ImageView) detail.findViewById(R.id.right_button)).getDrawable()).getCreatedFromResId());
			detail.findViewById(R.id.left_back).performClick();
			Launcher.runUntil(activity, () -> Launcher.shown(activity), 100);
			assertEquals(List.of("城市地铁新线今日开通 +1"), rows(openFollows(activity)));

			// two new articles of the event on the server, one in the list-type category of tab 1
			long now = System.currentTimeMillis() / 1000;
			FeedsTest.load(server, "article|107|1|地铁新线首周客流破百万|本地日报|" + now
					+ "|http://api.server.example/a/107|a101.png|evt-1|首周客流超出预期。\n"
					+ "article|108|2|地铁新线采用无人驾驶|科技观察|" + (now - 60)
					+ "|http://api.server.example/a/108|a101.png|evt-1|列车全程自动运行。");
			MainActivity again = Launcher.startApp();
			// the list article opens with the event followed
			FeedsTest.tab(again, 1);
			ReadArticleTest.openFromFeed(again, "地铁新线采用无人驾驶");
			View listDetail = PageNavigator.instance.getCurrentPage().getRootView();
			assertEquals(R.drawable.detail_followed_selector, shadowOf(((ImageView) listDetail.findViewById(R.id.right_button)).getDrawable()).getCreatedFromResId());
			listDetail.findViewById(R.id.left_back).performClick();
			Launcher.runUntil(again, () -> Launcher.shown(again), 100);
			FollowPage page = openFollows(again);
			assertEquals(List.of("地铁新线首周客流破百万 +3"), rows(page));

			// edit, select the event, mark it read
			page.getRootView().findViewById(R.id.right_button).performClick();
			ListView list = list(page);
			list.performItemClick(list.getChildAt(1), 1, 0);
			page.getRootView().findViewById(R.id.middle_layout).performClick();
			Launcher.runUntil(again, () -> true, 20);
			assertEquals(List.of("地铁新线首周客流破百万"), rows(page));
			MainActivity third = Launcher.startApp();
			page = openFollows(third);
			assertEquals(List.of("地铁新线首周客流破百万"), rows(page));

			// edit, select the event, cancel its follow: it leaves the list, the local mark and the server
			page.getRootView().findViewById(R.id.right_button).performClick();
			list = list(page);
			list.performItemClick(list.getChildAt(1), 1, 0);
			page.getRootView().findViewById(R.id.delete_layout).performClick();
			Launcher.runUntil(third, () -> true, 20);
			assertTrue(rows(page).isEmpty() && !ShareManager.instance.isFollowed("evt-1"));
			assertTrue(openFollows(Launcher.startApp()).getRootView().findViewById(R.id.empty_tips).isShown());
		} finally {
			server.stop();
		}
	}

	private static View open101(MainActivity activity) throws Exception {
		ReadArticleTest.openFromFeed(activity, "城市地铁新线今日开通");
		return PageNavigator.instance.getCurrentPage().getRootView();
	}
}
