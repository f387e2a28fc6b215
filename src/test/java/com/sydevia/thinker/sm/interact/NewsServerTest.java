package com.sydevia.thinker.sm.interact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.a.a.net.NetManager;
import com.a.a.proto.CommentListResponse;
import com.a.a.proto.CommentTarget;
import com.a.a.proto.ContentDataResponse;
import com.a.a.proto.HomeData;
import com.a.a.proto.RequestType;
import com.sydevia.thinker.sm.page.ContentListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
public class NewsServerTest {
	private NewsServer server;
	private final List<Object[]> results = new ArrayList<>();
	private final ContentListener listener = new ContentListener() {
		public void onProgress(int writed, int total) {
		}

		public void onResult(long id, int retcode, RequestType type, Object message) {
			results.add(new Object[] { retcode, type, message });
		}
	};

	@Before
	public void setUp() throws Exception {
		server = NewsServer.start();
		NetManager.instance.register(RuntimeEnvironment.getApplication());
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
	}

	private Object[] answer() throws Exception {
		for (int i = 0; i < 500 && results.isEmpty(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return results.remove(0);
	}

	@Test
	public void initGivesCategoriesThenContent() throws Exception {
		new InitRequest(0, listener).request(1);
		Object[] init = answer();
		assertEquals(0, init[0]);
		assertEquals(2, ((HomeData) init[2]).getCategoriesCount());
		GetContentRequest content = new GetContentRequest(0, listener);
		content.setContentParams(new ArrayList(Arrays.asList(101L, 102L)), 10);
		content.request(2);
		Object[] got = answer();
		assertEquals(0, got[0]);
		assertEquals(2, ((ContentDataResponse) got[2]).getContent().getItemsCount());
	}

	@Test
	public void addedCommentIsListed() throws Exception {
		AddCommentTask add = new AddCommentTask(0, listener);
		add.setCommentParams(101, "nice", CommentTarget.TOCONTENT, 0, 0, 0);
		add.request(1);
		assertEquals(0, answer()[0]);
		GetCommentRequest get = new GetCommentRequest(0, listener);
		get.setCommentParams(101, 0, 0, 10);
		get.request(2);
		Object[] got = answer();
		assertEquals(0, got[0]);
		assertEquals("nice", ((CommentListResponse) got[2]).getComments(0).getText());
	}
}
