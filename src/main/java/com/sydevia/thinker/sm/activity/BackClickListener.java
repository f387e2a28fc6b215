/*
 * Click handler that closes the owning WebViewActivity through closePage, the same exit path as
 * the Back key.
 */
package com.sydevia.thinker.sm.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final WebViewActivity activity;

	BackClickListener(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.closePage();
	}
}
