package com.sydevia.thinker.sm;

import static com.sydevia.thinker.sm.Launcher.find;
import static com.sydevia.thinker.sm.CommentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sydevia.thinker.sm.page.PageNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
public class ArticleControlsTest {

	/** The article page's like, copy, related and more controls (its comment controls: CommentTest). */
	@Test
	public void likeCopyRelatedAndMoreOnTheArticle() throws Exception {
		NewsServer server = NewsServer.start();
		try {
			MainActivity activity = CommentTest.openArticle();
			TextView likes = (TextView) activity.findViewById(R.id.tgood);
			tap(activity, R.id.goodbg);
			Launcher.runUntil(activity, () -> true, 30);
			assertEquals("1", likes.getText().toString());
			// taken back: the bar shows the zero state it started with
			tap(activity, R.id.goodbg);
			Launcher.runUntil(activity, () -> true, 30);
			assertEquals(activity.getString(R.string.good), likes.getText().toString());

			// a long press selects the paragraph; copy puts it on the clipboard
			String text = "新线全长二十公里，设站十六座。\n首班车早上六点发出，票价与既有线路相同。";
			find(activity.getWindow().getDecorView(), text).performLongClick();
			Launcher.runUntil(activity, () -> true, 5); // the screen is laid out with the selection shown
			tap(activity, R.id.select_copy);
			Launcher.runUntil(activity, () -> true, 5);
			ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
			assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
			assertTrue(ShadowToast.showedToast("已经复制到剪贴板"));

			// a related article opens in a page of its own
			View related = find(PageNavigator.instance.getCurrentPage().getRootView(), "秋季运动会圆满落幕");
			while (!related.hasOnClickListeners())
				related = (View) related.getParent();
			related.performClick();
			String other = "三天赛程共产生四十二枚金牌。\n闭幕式在市体育中心举行。"; // article 102's text
			Launcher.runUntil(activity, () -> find(activity.getWindow().getDecorView(), other) != null, 300);
			assertTrue(find(activity.getWindow().getDecorView(), other) != null);

			tap(activity, R.id.more_op);
			Launcher.runUntil(activity, () -> true, 20);
			assertTrue(ShadowDialog.getLatestDialog().isShowing());
			assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.collect).isShown());
		} finally {
			server.stop();
		}
	}
}
