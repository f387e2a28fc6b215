package com.sydevia.thinker.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.sydevia.thinker.sm.page.BasePage;
import com.sydevia.thinker.sm.page.FeedbackPage;
import com.sydevia.thinker.sm.page.GuidePage;
import com.sydevia.thinker.sm.page.PageNavigator;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FeedbackTest {

	@Test
	public void sentFeedbackShowsInListAndReachesServer() throws Exception {
		NewsServer server = NewsServer.start();
		try {
			MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
			if (PageNavigator.instance.getCurrentPage() instanceof GuidePage) {
				activity.findViewById(R.id.guid_click).performClick();
				Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
			}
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
