package com.sydevia.thinker.sm.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sydevia.thinker.sm.view.AlphaImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
	private NewsServer server;

	@Before
	public void setUp() throws Exception {
		server = NewsServer.start();
		ImageLoader.init();
	}

	@After
	public void tearDown() throws Exception {
		if (server != null) {
			server.stop();
		}
	}

	private void waitUntilShown(AlphaImageView view) throws Exception {
		for (int i = 0; i < 300; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (((ImageTag) view.getTag()).loaded) {
				return;
			}
			Thread.sleep(50);
		}
		fail("image never shown");
	}

	@Test
	public void fetchedImageComesFromTheCacheTheSecondTime() throws Exception {
		AlphaImageView first = new AlphaImageView(RuntimeEnvironment.getApplication());
		ImageLoader.instance.loadIntoAlpha(0, 0, "a101.png", first, 0);
		waitUntilShown(first);
		assertEquals(DecodeStatus.OK, ImageCache.instance.get("a101.png", 1).status);

		// With the server gone, only the cache can answer.
		server.stop();
		server = null;
		AlphaImageView second = new AlphaImageView(RuntimeEnvironment.getApplication());
		ImageLoader.instance.loadIntoAlpha(0, 0, "a101.png", second, 0);
		waitUntilShown(second);
		assertTrue(ImageLoader.instance.pendingRequests.isEmpty());
	}
}
