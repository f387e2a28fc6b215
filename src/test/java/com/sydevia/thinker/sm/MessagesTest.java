package com.sydevia.thinker.sm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.a.a.proto.AddCommentRequest;
import com.a.a.proto.AddCommentResponse;
import com.a.a.proto.AddGoodRequest;
import com.a.a.proto.BaseRequest;
import com.a.a.proto.CRequest;
import com.a.a.proto.CommentTarget;
import com.a.a.proto.LoginRequest;
import com.a.a.proto.LoginResponse;
import com.a.a.proto.Packet;
import com.a.a.proto.RequestType;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.sydevia.thinker.sm.page.DetailPage;
import com.sydevia.thinker.sm.page.MessagePage;
import com.sydevia.thinker.sm.page.PageNavigator;
import com.tencent.tauth.Tencent;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessagesTest {

	@Test
	public void replyAndLikeOfMyCommentShowTheDotAndListInMessages() throws Exception {
		NewsServer server = NewsServer.start();
		Tencent.openId = "qq-open-1";
		Tencent.nickname = "小企鹅";
		Tencent.figureUrl = "http://" + NewsServer.HOST + "/img/a.png";
		try {
			MainActivity activity = Launcher.startApp();
			activity.pageManager.getRootView().findViewById(R.id.left_back).performClick();
			Launcher.runUntil(activity, () -> Launcher.shown(activity), 100);
			shown(activity, R.id.qq_login).performClick();
			Launcher.runUntil(activity, () -> shown(activity, R.id.menu_naickname) != null, 300);
			shown(activity, R.id.menu_home).performClick();
			Launcher.runUntil(activity, () -> Launcher.shown(activity), 100);

			// the user's comment on article 101, and another user's reply to it
			String mine = server.sessions.keySet().iterator().next();
			long comment = AddCommentResponse.parseFrom(send(server, mine, RequestType.ADDCOMMENT, AddCommentRequest.newBuilder()
					.setContentId(101).setText("早上坐过了，很快").setTarget(CommentTarget.TOCONTENT).build())).getComment().getId();
			String other = LoginResponse.parseFrom(send(server, "", RequestType.LOGIN,
					LoginRequest.newBuilder().setOpenId("qq-open-2").setUserName("小海豚").build())).getToken();
			send(server, other, RequestType.ADDCOMMENT, AddCommentRequest.newBuilder().setContentId(101)
					.setText("同感，换乘也方便").setTarget(CommentTarget.TOCOMMENT).setReplyTo(comment).build());
			send(server, other, RequestType.ADDGOOD, AddGoodRequest.newBuilder().setTargetId(101).setExtraId(comment).setGoodType(1).build());

			// the app syncs every five minutes
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
			Launcher.runUntil(activity, () -> Launcher.shown(activity), 100);
			activity.pageManager.getRootView().findViewById(R.id.left_back).performClick();
			Launcher.runUntil(activity, () -> Launcher.shown(activity), 100);
			View icon = shown(activity, R.id.msg_icon);
			assertTrue(redDot(icon));

			shown(activity, R.id.menu_msg).performClick();
			Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
			assertTrue(PageNavigator.instance.getCurrentPage() instanceof MessagePage);
			List<String> texts = Launcher.texts(PageNavigator.instance.getCurrentPage().getRootView());
			for (String s : new String[] { "小海豚", "回复了我的评论", "同感，换乘也方便", "早上坐过了，很快", "城市地铁新线今日开通", "赞了我的评论" })
				assertTrue(s + " in " + texts, texts.contains(s));
			assertFalse(texts.contains("匿名"));
			assertFalse(redDot(icon));

			// the message's article box opens the article it is about
			View box = Launcher.find(PageNavigator.instance.getCurrentPage().getRootView(), "城市地铁新线今日开通");
			((View) box.getParent()).performClick();
			Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
			assertTrue(PageNavigator.instance.getCurrentPage() instanceof DetailPage);
			assertTrue(Launcher.texts(PageNavigator.instance.getCurrentPage().getRootView()).contains("城市地铁新线今日开通"));
		} finally {
			Tencent.openId = null;
			server.stop();
		}
	}

	private static ByteString send(NewsServer server, String token, RequestType cmd, MessageLite body) throws Exception {
		return Packet.parseFrom(server.process(CRequest.newBuilder().setCommand(cmd.getNumber())
				.setBaseData(BaseRequest.newBuilder().setToken(token).build().toByteString()).setBody(body.toByteString())
				.build().toByteArray())).getBody();
	}

	private static View shown(MainActivity activity, int id) {
		return shown(activity.getWindow().getDecorView(), id);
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

	/** The red dot RedDotImageView draws at its top right corner. */
	private static boolean redDot(View icon) {
		Bitmap bitmap = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
		icon.draw(new Canvas(bitmap));
		float r = 4 * icon.getResources().getDisplayMetrics().density;
		return bitmap.getPixel((int) (icon.getWidth() - icon.getPaddingRight() - r), (int) (icon.getPaddingTop() + r)) == 0xffff0000;
	}
}
