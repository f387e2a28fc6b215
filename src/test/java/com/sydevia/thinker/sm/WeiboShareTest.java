package com.sydevia.thinker.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.openapi.models.User;
import com.sydevia.thinker.sm.page.BasePage;
import com.sydevia.thinker.sm.page.DetailPage;
import com.sydevia.thinker.sm.page.PageNavigator;
import com.sydevia.thinker.sm.thirdsdk.sina.SinaShareActivity;
import com.tencent.tauth.Tencent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
public class WeiboShareTest {

	private static final User WEIBO_USER = User.parse("{\"id\":\"5001\",\"screen_name\":\"微博用户\",\"profile_image_url\":\"\"}");

	/** Article 101 open, as a tap on it in the feed does. */
	private static MainActivity openArticle() throws Exception {
		MainActivity activity = Launcher.startApp();
		PageNavigator.instance.openOverlay(101, true, (BasePage) PageNavigator.instance.getCurrentPage(), 1, 0);
		Launcher.runUntil(activity, () -> Launcher.shown(activity) && PageNavigator.instance.getCurrentPage() instanceof DetailPage, 300);
		return activity;
	}

	@Test
	public void weiboLoginFromCommentsAfterACancel() throws Exception {
		NewsServer server = NewsServer.start();
		try {
			MainActivity activity = openArticle();
			View comment = PageNavigator.instance.getCurrentPage().getRootView().findViewById(R.id.comment_layout);
			comment.performClick();
			comment.performClick();
			Launcher.runUntil(activity, () -> true, 20);
			Dialog login = ShadowDialog.getLatestDialog();
			login.findViewById(R.id.wb_login).performClick();
			Launcher.runUntil(activity, () -> true, 20);
			assertTrue(login.isShowing());
			assertTrue(server.sessions.isEmpty());
			SsoHandler.account = WEIBO_USER;
			login.findViewById(R.id.wb_login).performClick();
			Launcher.runUntil(activity, () -> !server.sessions.isEmpty(), 300);
			assertFalse(login.isShowing());
			assertEquals(1, server.sessions.size());
		} finally {
			SsoHandler.account = null;
			server.stop();
		}
	}

	@Test
	public void shareToWeiboFromArticleIsRecorded() throws Exception {
		NewsServer server = NewsServer.start();
		SsoHandler.account = WEIBO_USER;
		try {
			MainActivity activity = openArticle();
			PageNavigator.instance.getCurrentPage().getRootView().findViewById(R.id.share_layout).performClick();
			Launcher.runUntil(activity, () -> true, 20);
			ShadowDialog.getLatestDialog().findViewById(R.id.share_xl_wb).performClick();
			// Android starts the relay activity that the share asks for
			Robolectric.buildActivity(SinaShareActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
			Launcher.runUntil(activity, () -> server.shares(101) > 0, 300);
			assertEquals(1, server.shares(101));
			TextView count = PageNavigator.instance.getCurrentPage().getRootView().findViewById(R.id.tshare);
			assertEquals("1", count.getText().toString());
		} finally {
			SsoHandler.account = null;
			server.stop();
		}
	}

	@Test
	public void shareToQqAfterACancelIsRecorded() throws Exception {
		NewsServer server = NewsServer.start();
		try {
			MainActivity activity = openArticle();
			TextView count = PageNavigator.instance.getCurrentPage().getRootView().findViewById(R.id.tshare);
			String before = count.getText().toString();
			// no QQ user takes the share: it is cancelled, though its report went with the SDK call
			Dialog share = shareToQq(activity);
			Launcher.runUntil(activity, () -> !share.isShowing(), 100);
			assertFalse(share.isShowing());
			assertEquals(before, count.getText().toString());
			assertEquals(1, server.shares(101));
			Tencent.openId = "qq-open-1";
			shareToQq(activity);
			Launcher.runUntil(activity, () -> !count.getText().toString().equals(before), 300);
			assertEquals(2, server.shares(101));
			assertEquals("1", count.getText().toString());
		} finally {
			Tencent.openId = null;
			server.stop();
		}
	}

	private static Dialog shareToQq(MainActivity activity) throws Exception {
		PageNavigator.instance.getCurrentPage().getRootView().findViewById(R.id.share_layout).performClick();
		Launcher.runUntil(activity, () -> true, 20);
		Dialog share = ShadowDialog.getLatestDialog();
		share.findViewById(R.id.share_qq).performClick();
		return share;
	}
}
