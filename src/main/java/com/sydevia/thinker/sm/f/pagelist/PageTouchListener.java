/*
 * Forwards every touch on its view to the page's onListTouch and returns that result as the
 * consumed flag.
 */
package com.sydevia.thinker.sm.f.pagelist;

import android.view.MotionEvent;
import android.view.View;

class PageTouchListener implements View.OnTouchListener {
	final ContentPresenter page;
	
	PageTouchListener(ContentPresenter page) {
		this.page = page;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return page.onListTouch(v, event);
	}
}
