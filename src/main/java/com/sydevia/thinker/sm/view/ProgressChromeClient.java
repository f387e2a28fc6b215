/*
 * Mirrors a WebView's load progress on the owner's progressBar. Values below 100 show the bar and
 * set its progress, and 100 hides it until a lower value brings it back.
 */
package com.sydevia.thinker.sm.view;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ProgressChromeClient extends WebChromeClient
{
	final ProgressWebView webView;
    public ProgressChromeClient(ProgressWebView webView)
    {
         super();
         this.webView=webView;
    }
    @Override
    public void onProgressChanged(WebView view, int newProgress)
    {
        if(newProgress == 100)
        {
            this.webView.progressBar.setVisibility(View.GONE);
        }
        else
        {
            if(this.webView.progressBar.getVisibility() == View.GONE)
            this.webView.progressBar.setVisibility(View.VISIBLE);
            this.webView.progressBar.setProgress(newProgress);
        }
        // The base WebChromeClient handler still runs after the bar is updated.
        super.onProgressChanged(view, newProgress);
    }
}
