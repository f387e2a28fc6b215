/*
 * Hides the activity's loading bar when a page finishes or fails; on failure it also shows a long
 * toast with the load-failed message.
 */
package com.sydevia.thinker.sm.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.R;

class WebPageClient extends WebViewClient {
	final WebViewActivity activity;

	WebPageClient(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);

		this.activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description,
			String failingUrl) {
		// The toast uses the application context rather than this activity.
		Toast.makeText(BriefMsgApplication.getAppContext(),
				R.string.file_load_failed, Toast.LENGTH_LONG).show();
		this.activity.progressBar.setVisibility(View.GONE);
	}
}
