/*
 * Loads the activity's current url into its web view again when clicked, and does nothing while
 * the web view is null.
 */
package com.sydevia.thinker.sm.activity;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final WebViewActivity activity;

    ReloadClickListener(WebViewActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        if (activity.webView != null) {
            activity.webView.loadUrl(activity.url);
        }
    }
}
