package com.sydevia.thinker.sm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.a.a.proto.FileType;
import com.a.a.proto.RequestType;
import com.sydevia.thinker.sm.activity.WebViewActivity;
import com.sydevia.thinker.sm.interact.FileRequest;
import com.sydevia.thinker.sm.page.BasePage;
import com.sydevia.thinker.sm.page.ContentListener;
import com.sydevia.thinker.sm.page.DetailPage;
import com.sydevia.thinker.sm.page.PageNavigator;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
public class WebFileTest {

	@Test
	public void articleSourceOpensInWebPageAndBackClosesIt() throws Exception {
		NewsServer server = NewsServer.start();
		try {
			MainActivity activity = Launcher.startApp();
			// as a tap on article 101 in the list, then on its "see source" link
			PageNavigator.instance.openOverlay(101, true, (BasePage) PageNavigator.instance.getCurrentPage(), 1, 0);
			Launcher.runUntil(activity, () -> Launcher.shown(activity) && PageNavigator.instance.getCurrentPage() instanceof DetailPage, 300);
			PageNavigator.instance.getCurrentPage().getRootView().findViewById(R.id.see_src).performClick();
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
			WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
			assertEquals("http://api.server.example/a/101", shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
			web.findViewById(R.id.left_back).performClick();
			assertTrue(web.isFinishing());
		} finally {
			server.stop();
		}
	}

	@Test
	public void fileInThreeRangesArrivesWholeInOneLocalFile() throws Exception {
		NewsServer server = NewsServer.start();
		try {
			MainActivity activity = Launcher.startApp();
			NewsServer.chunk = 50;
			Object[] got = { null };
			FileRequest request = new FileRequest(0, new ContentListener() {
				public void onProgress(int writed, int total) {
				}

				public void onResult(long id, int retcode, RequestType type, Object message) {
					got[0] = retcode + ":" + message;
				}
			}, FileType.FT_FILE);
			// a101.png is 117 bytes: 0-50, 50-100, 100-117
			request.setFilePath("a101.png");
			request.request(1);
			Launcher.runUntil(activity, () -> got[0] != null, 300);
			assertTrue(String.valueOf(got[0]), String.valueOf(got[0]).startsWith("0:/"));
			File local = new File(((String) got[0]).substring(2));
			assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/img/a101.png")), Files.readAllBytes(local.toPath()));
			// the cache cleaning, 20 s after the start, empties the temp dir the file went to
			Launcher.runUntil(activity, () -> !local.exists(), 300);
			assertFalse(local.exists());
		} finally {
			NewsServer.chunk = 1258291;
			server.stop();
		}
	}
}
