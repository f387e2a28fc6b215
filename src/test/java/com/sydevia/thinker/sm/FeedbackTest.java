package com.sydevia.thinker.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.a.a.proto.AdType;
import com.a.a.proto.CommentTarget;
import com.a.a.proto.RequestType;
import com.sydevia.thinker.sm.interact.AddCommentTask;
import com.sydevia.thinker.sm.page.BasePage;
import com.sydevia.thinker.sm.page.ContentListener;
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
			boolean[] sent = { false };
			AddCommentTask comment = new AddCommentTask(0, new ContentListener() {
				public void onProgress(int writed, int total) {
				}

				public void onResult(long id, int retcode, RequestType type, Object message) {
					sent[0] = true;
				}
			});
			comment.setCommentParams(101, "这是谣言", CommentTarget.TOCONTENT, 0, 0, 0);
			comment.request(1);
			Launcher.runUntil(activity, () -> sent[0], 300);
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

	@Test
	public void sentFeedbackShowsInListAndReachesServer() throws Exception {
		NewsServer server = NewsServer.start();
		try {
			MainActivity activity = Launcher.startApp();
			// the main page's menu button, then the menu's feedback entry
			PageNavigator.instance.getCurrentPage().getRootView().findViewById(R.id.left_back).performClick();
			Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
			activity.findViewById(R.id.menu_feedback).performClick();
			Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
			BasePage page = PageNavigator.instance.getCurrentPage();
			assertTrue(String.valueOf(page), page instanceof FeedbackPage);
			View root = page.getRootView();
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
		} finally {
			server.stop();
		}
	}
}
