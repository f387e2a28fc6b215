package com.sydevia.thinker.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.a.a.proto.AdType;
import com.sydevia.thinker.sm.page.BasePage;
import com.sydevia.thinker.sm.page.FeedbackPage;
import com.sydevia.thinker.sm.page.PageNavigator;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FeedbackTest {

	@Test
	public void rumourReportOnArticleCommentReachesServer() throws Exception {
		NewsServer server = NewsServer.start();
		try {
			MainActivity activity = Launcher.startApp();
			// a comment on article 101 to report from, sent through the app
			CommentTest.sendComment(activity, 101, "这是谣言");
			// as a tap on the article in the list, then on the comment's button, report, rumour
			PageNavigator.instance.openOverlay(101, true, (BasePage) PageNavigator.instance.getCurrentPage(), 1, 0);
			Launcher.runUntil(activity, () -> Launcher.shown(activity)
					&& PageNavigator.instance.getCurrentPage().getRootView().findViewById(R.id.comt) != null, 300);
			PageNavigator.instance.getCurrentPage().getRootView().findViewById(R.id.comt).performClick();
			Launcher.runUntil(activity, () -> true, 20);
			ShadowDialog.getLatestDialog().findViewById(R.id.zb).performClick();
			Launcher.runUntil(activity, () -> true, 20);
			ShadowDialog.getLatestDialog().findViewById(R.id.rumour).performClick();
			Launcher.runUntil(activity, () -> !server.reports.isEmpty(), 300);
			assertEquals(101, server.reports.get(0).getViewCount());
			assertEquals(AdType.RUMOUR, server.reports.get(0).getKind());
			assertTrue(ShadowToast.showedToast(activity.getString(R.string.report_suc)));
		} finally {
			server.stop();
		}
	}

	/** The menu's feedback entry; gives the feedback page's view. */
	private static View openFeedback(MainActivity activity) throws Exception {
		activity.findViewById(R.id.menu_feedback).performClick();
		Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
		BasePage page = PageNavigator.instance.getCurrentPage();
		assertTrue(String.valueOf(page), page instanceof FeedbackPage);
		return page.getRootView();
	}

	@Test
	public void sentFeedbackShowsInListAndReachesServer() throws Exception {
		NewsServer server = NewsServer.start();
		try {
			MainActivity activity = Launcher.startApp();
			// the main page's menu button, then the menu's feedback entry: no history yet, the greeting
			PageNavigator.instance.getCurrentPage().getRootView().findViewById(R.id.left_back).performClick();
			Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
			View root = openFeedback(activity);
			assertTrue(Launcher.texts(root).contains("您好，欢迎使用我们的产品，请给我们的产品提出您宝贵的意见和建议"));
			assertFalse(root.findViewById(R.id.progress_v).isShown());
			EditText input = (EditText) root.findViewById(R.id.minput);
			// the user taps the input; Robolectric's activity reports focus only as told
			input.requestFocus();
			shadowOf(activity).setCurrentFocus(input);

			input.setText("  ");
			root.findViewById(R.id.fb_send).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(ShadowToast.showedToast("没有输入文字"));
			assertTrue(server.feedback.isEmpty());

			input.setText("字体能再大一点吗");
			root.findViewById(R.id.fb_send).performClick();
			Launcher.runUntil(activity, () -> !server.feedback.isEmpty(), 300);
			List<String> texts = Launcher.texts(activity.getWindow().getDecorView());
			assertTrue(texts.toString(), texts.contains("字体能再大一点吗"));
			assertEquals("字体能再大一点吗", server.feedback.get(0).getContent());
			assertTrue(ShadowToast.showedToast(activity.getString(R.string.feedback_send_suc)));
			// the user's bubble and the send button show on their backgrounds
			TextView mine = (TextView) Launcher.find(root, "字体能再大一点吗"), send = (TextView) root.findViewById(R.id.fb_send);
			assertTrue(mine.getBackground() != null && send.getBackground() != null);
			assertNotEquals(mine.getCurrentTextColor(), Launcher.backgroundColor(mine));
			assertNotEquals(send.getCurrentTextColor(), Launcher.backgroundColor(send));

			// a second one; reopened, the page shows them in the order they were sent
			input.setText("希望有夜间模式");
			root.findViewById(R.id.fb_send).performClick();
			Launcher.runUntil(activity, () -> server.feedback.size() == 2, 300);
			activity.onBackPressed();
			Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
			List<String> again = Launcher.texts(openFeedback(activity));
			assertTrue(again.toString(), again.indexOf("字体能再大一点吗") >= 0 && again.indexOf("字体能再大一点吗") < again.indexOf("希望有夜间模式"));
		} finally {
			server.stop();
		}
	}
}
