package com.sydevia.thinker.sm.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.sydevia.thinker.sm.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DragLayoutTest {

	final List<String> heard = new ArrayList<String>();

	class Recorder implements DragListener {
		public void onSlide(float slideOffset) { }
		public void onPositionChanged(int newState) { heard.add("position " + newState); }
		public void onPanelOpened(int position) { heard.add("opened " + position); }
		public void onPanelClosed(int position) { heard.add("closed " + position); }
	}

	private void touch(DragLayout layout, int action, float x, long down, long at) {
		MotionEvent e = MotionEvent.obtain(down, at, action, x, 200, 0);
		layout.dispatchTouchEvent(e);
		e.recycle();
	}

	@Test
	public void draggingOpensTheMenuAndSlideToShutsIt() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		activity.setTheme(R.style.AppTheme);
		activity.setContentView(R.layout.main_activity);
		DragLayout layout = (DragLayout) activity.findViewById(R.id.main_page);
		layout.setDragListener(new Recorder());
		shadowOf(Looper.getMainLooper()).idle();

		long down = SystemClock.uptimeMillis();
		touch(layout, MotionEvent.ACTION_DOWN, 20, down, down);
		for (int i = 1; i <= 5; i++)
			touch(layout, MotionEvent.ACTION_MOVE, 20 + 20 * i, down, down + 10 * i);
		touch(layout, MotionEvent.ACTION_UP, 120, down, down + 60);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

		assertTrue(layout.dragRange > 0);
		assertEquals(layout.dragRange, layout.findViewById(R.id.mainview).getLeft());
		assertEquals("[closed 1]", heard.toString());

		layout.slideTo(10);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(0, layout.findViewById(R.id.mainview).getLeft());
		assertEquals("[closed 1, position 10]", heard.toString());
	}
}
