package com.sydevia.thinker.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.a.a.proto.Comment;
import com.a.a.proto.CommentTarget;
import com.a.a.proto.RequestType;
import com.sydevia.thinker.sm.interact.AddCommentTask;
import com.sydevia.thinker.sm.page.ContentListener;
import com.sydevia.thinker.sm.page.CommentPage;
import com.sydevia.thinker.sm.page.DetailPage;
import com.sydevia.thinker.sm.page.PageNavigator;
import com.tencent.tauth.Tencent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
public class CommentTest {

	@Test
	public void commentAndReplyAreStoredAndShownAfterReload() throws Exception {
		NewsServer server = NewsServer.start();
		Tencent.openId = "qq-open-2";
		Tencent.nickname = "评论者";
		Tencent.figureUrl = "http://" + NewsServer.HOST + "/img/a.png";
		try {
			MainActivity activity = openArticle();
			// the edit bar asks a logged-out user to log in, then opens the comment page
			tap(activity, R.id.comment_tips);
			Launcher.runUntil(activity, () -> true, 20);
			ShadowDialog.getLatestDialog().findViewById(R.id.qq_login).performClick();
			Launcher.runUntil(activity, () -> PageNavigator.instance.getCurrentPage() instanceof CommentPage, 300);
			// the cancel icon has a size of its own (an image without one is drawn 1 pixel wide)
			assertTrue(((ImageView) shown(PageNavigator.instance.getCurrentPage().getRootView(), R.id.back_button)).getDrawable().getIntrinsicWidth() > 0);

			send(activity, "  ");
			assertTrue(ShadowToast.showedToast("没有输入文字"));
			assertTrue(PageNavigator.instance.getCurrentPage() instanceof CommentPage);
			assertTrue(server.comments.isEmpty());

			send(activity, "第一条评论");
			// a reply through the comment's reply sheet
			tap(activity, R.id.comt);
			Dialog sheet = ShadowDialog.getLatestDialog();
			Launcher.runUntil(activity, () -> true, 20);
			sheet.findViewById(R.id.reply).performClick();
			Launcher.runUntil(activity, () -> PageNavigator.instance.getCurrentPage() instanceof CommentPage, 300);
			send(activity, "回复第一条");
			// and a like of the reply, the list's top row
			tap(activity, R.id.c_good);
			Launcher.runUntil(activity, () -> true, 30);

			List<Comment> stored = server.comments.get(101L);
			assertEquals(2, stored.size());
			assertEquals(CommentTarget.TOCOMMENT, stored.get(0).getType());
			assertEquals(1, stored.get(0).getGoodCount());
			assertEquals(CommentTarget.TOCONTENT, stored.get(1).getType());

			tap(activity, R.id.left_back);
			Launcher.runUntil(activity, () -> Launcher.shown(activity) && !(PageNavigator.instance.getCurrentPage() instanceof DetailPage), 300);
			openArticle(activity);
			List<String> texts = Launcher.texts(PageNavigator.instance.getCurrentPage().getRootView());
			for (String expected : new String[] { "第一条评论", "回复第一条", "(2)", "1", "评论者" })
				assertTrue(expected + " in " + texts, texts.contains(expected));
		} finally {
			Tencent.openId = null;
			server.stop();
		}
	}

	static MainActivity openArticle() throws Exception {
		MainActivity activity = Launcher.startApp();
		openArticle(activity);
		return activity;
	}

	private static void openArticle(MainActivity activity) throws Exception {
		ReadArticleTest.openFromFeed(activity, "城市地铁新线今日开通");
	}

	/** Types the text into the comment page and taps send; a sent comment ends on the article. */
	private static void send(MainActivity activity, String text) throws Exception {
		EditText edit = (EditText) activity.findViewById(R.id.comment_txt);
		// the user taps the field; Robolectric's activity reports focus only as told
		edit.requestFocus();
		shadowOf(activity).setCurrentFocus(edit);
		edit.setText(text);
		tap(activity, R.id.send_bk);
		Launcher.runUntil(activity, () -> Launcher.shown(activity) && PageNavigator.instance.getCurrentPage() instanceof DetailPage, 100);
	}

	/** Sends a comment on an article through the app's AddCommentTask, as the comment page does. */
	static void sendComment(MainActivity activity, long cid, String text) throws Exception {
		boolean[] sent = { false };
		AddCommentTask comment = new AddCommentTask(0, new ContentListener() {
			public void onProgress(int writed, int total) {
			}

			public void onResult(long id, int retcode, RequestType type, Object message) {
				sent[0] = true;
			}
		});
		comment.setCommentParams(cid, text, CommentTarget.TOCONTENT, 0, 0, 0);
		comment.request(1);
		Launcher.runUntil(activity, () -> sent[0], 300);
	}

	static void tap(MainActivity activity, int id) {
		shown(PageNavigator.instance.getCurrentPage().getRootView(), id).performClick();
	}

	private static View shown(View view, int id) {
		if (view.getId() == id && view.isShown()) return view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = shown(((ViewGroup) view).getChildAt(i), id);
				if (found != null) return found;
			}
		return null;
	}
}
