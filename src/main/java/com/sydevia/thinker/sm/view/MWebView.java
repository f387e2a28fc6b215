package com.sydevia.thinker.sm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web page view of WebViewActivity, which gives it its clients.
 */
public class MWebView extends WebView
{
	public MWebView(Context context)
	{
		super(context);
	}

	public MWebView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
