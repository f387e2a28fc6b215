package com.sydevia.thinker.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.sydevia.thinker.sm.activity.ImageActivity;
import com.sydevia.thinker.sm.page.PageNavigator;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
public class ViewImagesTest {

	@Test
	public void tappedImageOpensTheViewerAndASwipeShowsTheSecond() throws Exception {
		NewsServer server = NewsServer.start();
		try {
			// an article with two images, the stand-in's files a101.png and a102.png
			File more = File.createTempFile("news", ".txt");
			more.deleteOnExit();
			Files.write(more.toPath(), "article|104|1|湖畔公园改造完工|本地日报|-60|http://api.server.example/a/104|a101.png,a102.png||公园新增步道与观景台。".getBytes(StandardCharsets.UTF_8));
			server.load(more);
			MainActivity activity = FeedsTest.start();
			ReadArticleTest.openFromFeed(activity, "湖畔公园改造完工");
			// a tap on the first picture of the article's image grid
			PageNavigator.instance.getCurrentPage().getRootView().findViewById(R.id.detail_img).performClick();
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(ImageActivity.class.getName(), intent.getComponent().getClassName());

			ImageActivity viewer = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
			ViewPager pager = viewer.findViewById(R.id.img_bg);
			run(pager, () -> same(shown(pager), "a101.png"));
			assertEquals(0, pager.getCurrentItem());
			assertTrue(same(shown(pager), "a101.png"));

			// a swipe from right to left
			long t = SystemClock.uptimeMillis();
			int y = pager.getHeight() / 2, w = pager.getWidth();
			pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.9f, y, 0));
			for (int i = 1; i <= 10; i++)
				pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, w * (0.9f - 0.08f * i), y, 0));
			pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, w * 0.1f, y, 0));
			run(pager, () -> same(shown(pager), "a102.png"));
			assertEquals(1, pager.getCurrentItem());
			assertTrue(same(shown(pager), "a102.png"));
		} finally {
			server.stop();
		}
	}

	/** Runs the main looper, drawing the screen (the pager scrolls as it is drawn), until done holds. */
	private static void run(ViewPager pager, BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			View decor = pager.getRootView();
			decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
			Thread.sleep(20);
		}
	}

	/** The bitmap of the page the pager shows. */
	private static Bitmap shown(ViewPager pager) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i);
			if (page.getLeft() <= pager.getScrollX() && pager.getScrollX() < page.getRight()
					&& ((ImageView) page).getDrawable() instanceof BitmapDrawable)
				return ((BitmapDrawable) ((ImageView) page).getDrawable()).getBitmap();
		}
		return null;
	}

	/** Whether the bitmap has the pixels of the stand-in's image file. */
	private static boolean same(Bitmap bitmap, String file) {
		return bitmap != null && bitmap.sameAs(BitmapFactory.decodeFile(new File("stubs/data/img", file).getPath()));
	}
}
