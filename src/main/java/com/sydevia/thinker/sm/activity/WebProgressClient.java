/*
 * Drives the activity's progress bar from page load progress.
 */
package com.sydevia.thinker.sm.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebProgressClient extends WebChromeClient {
	final WebViewActivity activity;

	WebProgressClient(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// Above 96 the bar hides. Otherwise it is shown again if hidden and set to at least 2; for
		// example, 0 shows as 2 and 50 as 50.
		if (newProgress > 96) {
			this.activity.progressBar.setVisibility(View.GONE);
		} else {
			if (this.activity.progressBar.getVisibility() == View.GONE) {
				this.activity.progressBar.setVisibility(View.VISIBLE);
			}

			int progress = newProgress < 2 ? 2
					: newProgress;
			this.activity.progressBar.setProgress(progress);
		}
	}
}
