package com.sydevia.thinker.sm.view;

import static org.junit.Assert.assertEquals;

import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.view.style.TextStyle;
import com.sydevia.thinker.sm.view.style.ThemeColor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemedViewTest {

	@After
	public void day() {
		AppSettings.instance.vip = false;
	}

	@Test
	public void textViewTakesTheDayOrNightColourOfItsStyle() {
		SmTextView text = new SmTextView(RuntimeEnvironment.getApplication());
		TextStyle style = new TextStyle(text);
		style.setTextColor(new ThemeColor(0xff3e3e3e, 0xff7c7c7c));

		AppSettings.instance.vip = false;
		style.refresh();
		assertEquals(0xff3e3e3e, text.getCurrentTextColor());

		AppSettings.instance.vip = true;
		style.refresh();
		assertEquals(0xff7c7c7c, text.getCurrentTextColor());
	}
}
