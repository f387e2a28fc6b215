package com.sydevia.thinker.sm;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

	@Test
	public void everyLayoutInflates() throws Exception {
		ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
		LayoutInflater inflater = LayoutInflater.from(context);
		List<String> failed = new ArrayList<String>();
		for (Field f : R.layout.class.getFields()) {
			try {
				inflater.inflate(f.getInt(null), new FrameLayout(context), false);
			} catch (Exception e) {
				failed.add(f.getName() + ": " + e.getCause() + " " + e);
			}
		}
		assertTrue(String.join("\n", failed), failed.isEmpty());
	}
}
