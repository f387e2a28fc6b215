package com.sydevia.thinker.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.tauth.Tencent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
public class QqLoginTest {

	@Test
	public void qqLoginFromMenuShowsNameSignsCommentsAndLogoutClearsIt() throws Exception {
		NewsServer server = NewsServer.start();
		Tencent.openId = "qq-open-1";
		Tencent.nickname = "小企鹅";
		Tencent.figureUrl = "http://" + NewsServer.HOST + "/img/a.png";
		try {
			MainActivity activity = Launcher.startApp();
			View root = activity.getWindow().getDecorView();
			shown(root, R.id.left_back).performClick();
			Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
			shown(root, R.id.qq_login).performClick();
			TextView name = (TextView) activity.findViewById(R.id.menu_naickname);
			Launcher.runUntil(activity, () -> name.isShown(), 300);
			assertEquals("小企鹅", name.getText().toString());
			assertEquals(1, server.sessions.size());

			// a comment of the user's is signed with the nickname
			CommentTest.sendComment(activity, 101, "换乘很方便");
			assertEquals("小企鹅", server.comments.get(101L).get(0).getUser().getName());

			shown(root, R.id.menu_user).performClick();
			Launcher.runUntil(activity, () -> true, 50);
			ShadowDialog.getLatestDialog().findViewById(R.id.do_logout).performClick();
			Launcher.runUntil(activity, () -> !name.isShown(), 300);
			assertFalse(name.isShown());
			assertTrue(server.sessions.isEmpty());
		} finally {
			Tencent.openId = null;
			server.stop();
		}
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
