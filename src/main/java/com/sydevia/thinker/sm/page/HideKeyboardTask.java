/*
 * Runnable that FeedbackPage posts to the UI thread when page tracking ends. It hides the soft
 * keyboard for the focused window and swallows any exception, such as the one thrown when no view
 * has focus.
 */
package com.sydevia.thinker.sm.page;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardTask implements Runnable {

	final FeedbackPage page;

	HideKeyboardTask(FeedbackPage _page) {
		super();
		page = _page;
	}

	@Override
	public void run() {
		try {
			InputMethodManager imm = (InputMethodManager) page.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(page.activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {

		}

	}
}
